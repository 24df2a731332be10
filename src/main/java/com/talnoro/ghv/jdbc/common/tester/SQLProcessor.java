/*
 * Parses captured SELECT statements into ProcessedQuery objects and, for single-table queries,
 * deletes the rows they would select. processQuery strips the DB2 OPTIMIZE FOR, FETCH FIRST, FOR
 * READ/FETCH ONLY and QUERYNO clauses. It then tries the single-table pattern, then the
 * comma-separated multi-table pattern, and throws SQLParseException when neither matches.
 * Single-table results carry a schema, table and alias, with unquoted names uppercased, and can
 * run deleteMatchingData against a target schema. Multi-table results keep only the raw table list
 * and are read-only, so their name getters and their delete throw UnsupportedOperationException.
 */
package com.talnoro.ghv.jdbc.common.tester;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLProcessor
{
    
    private static final Logger log = Logger.getLogger(SQLProcessor.class.getName());
    
    /**
     * These patterns are compiled once in the static block below and are shared by every call.
     */
    static final Pattern SQLParser;
    static final Pattern ReadOnlySQLParser;
    static final Pattern TableNameSplitter;
    static final Pattern TrailingClauseCleaner;
    static final Pattern Quoted;
    
    private final static String CASE_INSENSITIVE = "(?i)";
    /**
     * One or more whitespace characters, so keywords split by several spaces or tabs still match.
     */
    private final static String WS = "(?:\\s)+";
    
    // =========================================================================
    // DB2 specific clauses (OPTIMIZE FOR, FETCH FIRST, FOR READ ONLY and
    // QUERYNO) which are stripped out of a query before it is parsed
    private final static Pattern DB2_OPTIMIZE_FOR_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:OPTIMIZE)" + WS + "(?:FOR)" + WS + "(?:[0-9]+)" + WS + "(?:ROWS|ROW))");
    /**
     * The row count is optional, so both "FETCH FIRST 10 ROWS ONLY" and "FETCH FIRST ROW ONLY" are
     * removed.
     */
    private final static Pattern DB2_FETCH_FIRST_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:FETCH)" + WS + "(?:FIRST)" + WS + "(?:[0-9]+" + WS + ")?" + "(?:ROWS|ROW)" + WS + "(?:ONLY))");
    /**
     * Covers both the FOR READ ONLY and FOR FETCH ONLY spellings.
     */
    private final static Pattern DB2_FOR_READ_ONLY_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:FOR)" + WS + "(?:READ|FETCH)" + WS + "(?:ONLY))");
    private final static Pattern DB2_QUERY_NO_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:QUERYNO)" + WS + "(?:[0-9]+))");
    private final static String EMPTY_STRING =  "";
    // =========================================================================
    
    static
    {
        // matches most non read-only queries (and even some read-only queries, depending on the vendor-specific syntax)
        StringBuilder sb = new StringBuilder();
        sb.append(CASE_INSENSITIVE);
        sb.append("(?:\\s*)").append("(?:SELECT)").append("(?:\\s+)"); // select
        sb.append(".*").append("(?:\\s+)"); // columns
        sb.append("(?:FROM)").append("(?:\\s+)"); 
        // Group 1 is an optional schema ending in a dot, the table name (each may be wrapped in a
        // double quote, apostrophe or backtick) and an optional one-word alias. For example,
        // "SELECT * FROM app.emp e WHERE id = 1" gives group 1 "app.emp e" and group 2 "WHERE id =
        // 1".
        sb.append("((?:(?:[\"'`])?\\w+(?:[\"'`])?\\.)?(?:(?:[\"'`])?\\w+(?:[\"'`])?)(?:(?:\\s+)(?:\\w+))?)")
                .append("(?:\\s*)"); // tablename + optional alias
        // Since matches() must consume the whole string, anything after the table other than a
        // clause starting with WHERE, ORDER BY or GROUP BY, such as a JOIN, makes the match fail.
        sb.append("(?:(?:\\s+)((?:(?:WHERE|ORDER BY|GROUP BY)(?:\\s+).+)))?"); // group 2 is a trailing clause
        SQLParser = Pattern.compile(sb.toString());
        
        // matches the multi-table read only queries that we are prepared to deal with            
        StringBuilder ros = new StringBuilder();
        ros.append(CASE_INSENSITIVE);
        ros.append("(?:\\s*)").append("(?:SELECT)").append("(?:\\s+)"); // select
        ros.append(".*").append("(?:\\s+)"); // columns
        ros.append("(?:FROM)").append("(?:\\s+)");
        // schemaname? ( tablename + alias? ), repeated and comma separated
        ros.append("((?:(?:(?:[\"'`])?\\w+(?:[\"'`])?\\.)?(?:(?:[\"'`])?\\w+(?:[\"'`])?)(?:(?:\\s+)(?:\\w+))?(?:(?:\\s*),(?:\\s*)))+(?:(?:(?:[\"'`])?\\w+(?:[\"'`])?\\.)?(?:(?:[\"'`])?\\w+(?:[\"'`])?)(?:(?:\\s+)(?:\\w+))?))").append("(?:\\s*)"); // table list clause
        ros.append("(?:(?:\\s+)((?:(?:WHERE|ORDER BY|GROUP BY)(?:\\s+).+)))?"); // group 2 is a trailing clause
        ReadOnlySQLParser = Pattern.compile(ros.toString());
        
        StringBuilder split = new StringBuilder();
        split.append("(?:((?:[\"'`])?\\w+(?:[\"'`])?)\\.)?"); // schemaname? (optionally terminated with .)
        // # alias is optional
        split.append("((?:[\"'`])?\\w+(?:[\"'`])?)"); // tablename
        // Applied with matches() to SQLParser group 1, so group 1 is the schema (null if absent),
        // group 2 the table and group 3 the alias (null if absent).
        split.append("(?:\\s+(\\w+))?");// alias only needs to be a word (or we'd pick up additional stuff)
        TableNameSplitter = Pattern.compile(split.toString());
        
        StringBuilder quoted = new StringBuilder();
        // we want to allow the following:
        // "blah"
        // 'blah'
        // `blah`
        quoted.append("([\"'`]).+\\1");
        // The backreference needs the same quote character at both ends with at least one
        // character between, so "\"emp\"" matches but "\"emp`" does not.
        Quoted = Pattern.compile(quoted.toString());
        
        StringBuilder clean = new StringBuilder();
        clean.append("(?i)");
        // Matches from ORDER BY or GROUP BY through the rest of the line, so only those clauses
        // are cut from a trailing clause and a preceding WHERE survives.
        clean.append("(?:(?:ORDER BY|GROUP BY)(?:\\s+).+)");
        TrailingClauseCleaner = Pattern.compile(clean.toString());
    }

    
	public static class SQLParseException
		extends Exception
	{
		private static final long serialVersionUID = -1414581587688405710L;

		public SQLParseException(String message)
		{
			super(message);
		}
		
	}
	
	/**
	 * Holds one parsed SELECT. readOnly decides which fields are filled: the single-table form
	 * sets schema, table and alias and leaves tablesClause null, and the multi-table form does the
	 * reverse. Getters for the unfilled side throw rather than return null.
	 */
	public static class ProcessedQuery
	{		
		private final String originalSQL;
		
		private final String schemaName;
		private final String tableName;
		private final String aliasName;
        private final String tablesClause;
		private final String trailingClause;
		private final boolean readOnly;
		
		/**
		 * Unlike the other fields this is mutable; callers toggle it through setSelected.
		 */
		private boolean selected;
		
		public ProcessedQuery(String originalSQL, String schemaName, String tableName, String aliasName, String trailingClause)
		{
			this.originalSQL = originalSQL;
			this.schemaName = schemaName;
			this.tableName = tableName;
			this.aliasName = aliasName;
            tablesClause = null;
			this.trailingClause = trailingClause;
			this.readOnly = false;
		}
        
        public ProcessedQuery(String originalSQL, String tables, String trailingClause)

        {
            this.originalSQL = originalSQL;
            schemaName = null;
            tableName = null;
            aliasName = null;
            this.tablesClause = tables;
            this.trailingClause = trailingClause;
            this.readOnly = true;
        }		
		
		
		public String getSchema()
		{
			if (isReadOnly() == false)
			{
				return schemaName;
			}
			else
			{
				throw new UnsupportedOperationException("Attempted to access the schema name for a read-only query");
			}
		}
		
		public String getTable()
		{
			if (isReadOnly() == false)
			{
				return tableName;
			}
			else
			{
				throw new UnsupportedOperationException("Attempted to access the table name for a read-only query");
			}
		}
		
		public String getAlias()
		{
			if (isReadOnly() == false)
			{
				return aliasName;
			}
			else
			{
				throw new UnsupportedOperationException("Attempted to access the alias name for a read-only query");
			}
		}
        
        /**
         * Only read-only (multi-table) queries return this; single-table queries throw.
         */
        public String getTablesClause()
        {
            if (isReadOnly())
            {
                return tablesClause;
            }
            else
            {
                throw new UnsupportedOperationException("Attempted to access the tables clause for a read-only query");
            }
        }		
		
		public String getTrailingClause()
		{
			return trailingClause;
		}
		
		public boolean isReadOnly()
		{
			return readOnly;
		}
		
		public String getOriginalSQL()
		{
			return originalSQL;
		}
		
		public boolean isSelected()
		{
			return selected;
		}
		
		public void setSelected(boolean selected)
		{
			this.selected = selected;
		}
		
		/**
		 * The table is addressed in targetSchema, not in the schema parsed from the query. The
		 * statement is closed in finally even when execute fails, and the SQLException still
		 * reaches the caller.
		 */
		public void deleteMatchingData(Connection jdbcConnection, String targetSchema)
			throws SQLException
		{
			if (isReadOnly() == false)
			{
				Statement stmt = null;
				
				try
				{
					StringBuilder sb = new StringBuilder();
					
					sb.append("DELETE FROM ");
						sb.append(targetSchema); sb.append(".");
						sb.append(getTable());
						
						// The alias is kept so that a WHERE clause using it, such as "e.id = 1",
						// still resolves in the DELETE.
						if (aliasName != null)
						{
						    sb.append(" "); sb.append(aliasName);
						}
						
						String trailingClause = getTrailingClause();
						if (trailingClause != null)
						{
							// "WHERE id = 1 ORDER BY name" becomes "WHERE id = 1 ". "ORDER BY
							// name" alone becomes empty, so nothing is appended and the DELETE
							// removes every row of the table.
							Matcher tcm = TrailingClauseCleaner.matcher(trailingClause);
							String cleanedClause = tcm.replaceAll("");
							if (cleanedClause.length() > 0)
							{
							    sb.append(" "); sb.append(cleanedClause);
							}
						}
					
					String sql = sb.toString();
					
					log.fine("About to delete rows: " + sql);
					
					stmt = jdbcConnection.createStatement();
					stmt.execute(sql);
				}
				finally
				{
					if (stmt != null)
					{
						stmt.close();
					}
				}
			}
			else
			{
				throw new UnsupportedOperationException("Attempted to delete the data for a read-only query");
			}
		}
	}
	
	/**
	 * Queries are converted in list order; the first unparsable one throws and no partial list is
	 * returned.
	 */
	public static List<ProcessedQuery> processQueries(List<String> sqlList)
		throws SQLParseException
	{
		List<ProcessedQuery> list = new ArrayList<ProcessedQuery>();
		
		for (String sql : sqlList)
		{
			list.add(processQuery(sql));
		}
		
		return list;
	}
	
	public static ProcessedQuery processQuery(String sql)
		throws SQLParseException
	{
		// The untouched text is kept so the ProcessedQuery and the error message show the
		// statement before any clauses were stripped.
		String originalSQL = sql;
		
		// Strip the DB2 specific clauses out of the string, replacing them
		// with an empty string, since the SQLParser does not expect them
		Matcher optimize_clause_matcher = DB2_OPTIMIZE_FOR_CLAUSE_PATTERN.matcher(sql);
		// Each removal runs anywhere in the string. For example, "SELECT * FROM emp FETCH FIRST 5
		// ROWS ONLY" becomes "SELECT * FROM emp ", which SQLParser accepts through its trailing
		// optional whitespace.
		sql = optimize_clause_matcher.replaceAll(EMPTY_STRING);
		Matcher fetch_clause_matcher = DB2_FETCH_FIRST_CLAUSE_PATTERN.matcher(sql);
		sql = fetch_clause_matcher.replaceAll(EMPTY_STRING);
		Matcher read_only_clause_matcher = DB2_FOR_READ_ONLY_CLAUSE_PATTERN.matcher(sql);
		sql = read_only_clause_matcher.replaceAll(EMPTY_STRING);
		Matcher query_no_clause_matcher = DB2_QUERY_NO_CLAUSE_PATTERN.matcher(sql);
		sql = query_no_clause_matcher.replaceAll(EMPTY_STRING);
		
		Matcher sqlMatcher = SQLParser.matcher(sql);
		if (sqlMatcher.matches())
		{
			String tablePart = sqlMatcher.group(1);
			String trailingClause = sqlMatcher.group(2);
			
			String schema = null;
			// If TableNameSplitter does not match, table stays the whole raw group 1 text and
			// schema and alias stay null.
			String table = tablePart;
			String alias = null;
			
			Matcher tableMatcher = TableNameSplitter.matcher(tablePart);
			// Schema and table go through handleName, but the alias is kept exactly as written.
			if (tableMatcher.matches())
			{
				// split the table part into schema, table and alias
				schema = handleName(tableMatcher.group(1));
				table =  handleName(tableMatcher.group(2));
				alias = tableMatcher.group(3);
			}
			
			ProcessedQuery query = new ProcessedQuery(originalSQL, schema, table, alias, trailingClause);
			return query;
		}
		else
		{
		    Matcher readonlyMatcher = ReadOnlySQLParser.matcher(sql);
		    if (readonlyMatcher.matches())
		    {
		        String tables = readonlyMatcher.group(1);
		        String trailingClause = readonlyMatcher.group(2);
		        ProcessedQuery query = new ProcessedQuery(originalSQL, tables, trailingClause);
		        return query;
		    }
		    else
		    {
		        log.fine("SQL did not match the pattern");
		        String message = "Unable to open associated results as read only query parsing didn't match: \n" + originalSQL;
		        throw new SQLParseException(message);		        
		    }
		}
	}
	
	/**
	 * Unquoted names are uppercased, so "emp" becomes "EMP". Quoted ones such as "\"emp\"" come
	 * back unchanged with their quotes, and null passes through.
	 */
	private static String handleName(String value)
	{
		String result = value;
		
		if (value != null && (Quoted.matcher(value).matches() != true))
		{
			result = value.toUpperCase();
		}
		
		return result;
	}
}
