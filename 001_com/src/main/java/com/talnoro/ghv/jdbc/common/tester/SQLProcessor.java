package com.talnoro.ghv.jdbc.common.tester;

import com.talnoro.ghv.jdbc.common.VendorSupport;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Deals with processing SQL query strings
 */
public class SQLProcessor {
    private static final Logger log = Logger.getLogger(SQLProcessor.class.getName());

    final static Pattern SQLParser;
    final static Pattern ReadOnlySQLParser;
    final static Pattern TableNameSplitter;
    final static Pattern TrailingClauseCleaner;
    final static Pattern Quoted;

    private static final String CASE_INSENSITIVE = "(?i)";
    private static final String WS = "(?:\\s)+";
    private static final Pattern DB2_OPTIMIZE_FOR_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:OPTIMIZE)" + WS + "(?:FOR)" + WS + "(?:[0-9]+)" + WS + "(?:ROWS|ROW))");
    private static final Pattern DB2_FETCH_FIRST_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:FETCH)" + WS + "(?:FIRST)" + WS + "(?:[0-9]+" + WS + ")?" + "(?:ROWS|ROW)" + WS + "(?:ONLY))");
    private static final Pattern DB2_FOR_READ_ONLY_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:FOR)" + WS + "(?:READ|FETCH)" + WS + "(?:ONLY))");
    private static final Pattern DB2_QUERY_NO_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:QUERYNO)" + WS + "(?:[0-9]+))");
    private static final String EMPTY_STRING = "";

    static {
    	StringBuilder sb = new StringBuilder();
    	sb.append(CASE_INSENSITIVE)
    		.append("(?:\\s*)") // Start with any amount of WS
    		.append("(?:SELECT)")
    		.append("(?:\\s+)") // There must be at least 1 W/S between select and the rest of the parts
    		.append(".*") // Get all fields (this could be any section, e.g. "distinct(foo)", etc
    		.append("(?:\\s+)") // at lease 1 W/S again
    		.append("(?:FROM)") // "FROM" field
    		.append("(?:\\s+)") // at lease 1 W/S again
    		.append("((?:(?:[\"\'`])?\\w+(?:[\"\'`])?\\.)?(?:(?:[\"\'`])?\\w+(?:[\"\'`])?)(?:(?:\\s+)(?:\\w+))?)") // The full table name (can be preceded by an underscore character, and quote around tablename is optional)
    		.append("(?:\\s*)") // Any WS
    		.append("(?:(?:\\s+)((?:(?:WHERE|ORDER BY|GROUP BY)(?:\\s+).+)))?"); // Optionally add a trailing where or order by section

    	SQLParser = Pattern.compile(sb.toString());
    	
    	sb = new StringBuilder();
    	
    	sb.append(CASE_INSENSITIVE)
			.append("(?:\\s*)") // Start with any amount of WS
			.append("(?:SELECT)")
			.append("(?:\\s+)") // There must be at least 1 W/S between select and the rest of the parts
			.append(".*") // Get all fields (this could be any section, e.g. "distinct(foo)", etc
			.append("(?:\\s+)") // at lease 1 W/S again
			.append("(?:FROM)") // "FROM" field
			.append("(?:\\s+)") // at lease 1 W/S again
			.append("((?:(?:(?:[\"\'`])?\\w+(?:[\"\'`])?\\.)?(?:(?:[\"\'`])?\\w+(?:[\"\'`])?)(?:(?:\\s+)(?:\\w+))?(?:(?:\\s*),(?:\\s*)))+(?:(?:(?:[\"\'`])?\\w+(?:[\"\'`])?\\.)?(?:(?:[\"\'`])?\\w+(?:[\"\'`])?)(?:(?:\\s+)(?:\\w+))?))") // Comma-separated list of table names, each optionally with schema and alias
			.append("(?:\\s*)") // Any WS
			.append("(?:(?:\\s+)((?:(?:WHERE|ORDER BY|GROUP BY)(?:\\s+).+)))?"); // Optionally add a trailing where or order by section
    	
    	
    	ReadOnlySQLParser = Pattern.compile(sb.toString());

    	sb = new StringBuilder();
    	sb.append("(?:((?:[\"\'`])?\\w+(?:[\"\'`])?)\\.)?") // optional schema name. 
    		.append("((?:[\"\'`])?\\w+(?:[\"\'`])?)") // Grab the real table name, quotes are ok
    		.append("(?:\\s+(\\w+))?"); // Just grab the next word, it's the alias
		TableNameSplitter = Pattern.compile(sb.toString());

    	sb = new StringBuilder();
    	sb.append("([\"\'`]).+\\1");
		Quoted = Pattern.compile(sb.toString());

		sb = new StringBuilder();
    	sb.append(CASE_INSENSITIVE)
			.append("(?:(?:ORDER BY|GROUP BY)(?:\\s+).+)");
    	TrailingClauseCleaner = Pattern.compile(sb.toString());
    }

    public static List<ProcessedQuery> processQueries(List<String> sqlQueries, VendorSupport vendorSupport) throws SQLParseException {
        List<ProcessedQuery> processedQueries = new ArrayList<ProcessedQuery>();

        for (String sqlQuery : sqlQueries) {
            processedQueries.add (processQuery(sqlQuery, vendorSupport));
        }

        return processedQueries;
    }

    public static ProcessedQuery processQuery(String sqlQuery, VendorSupport vendorSupport) throws SQLParseException {
        // Remove some DB2-specific clauses from the query that won't work with the later business logic
        String updatedQuery = DB2_OPTIMIZE_FOR_CLAUSE_PATTERN.matcher(sqlQuery).replaceAll(EMPTY_STRING);
        updatedQuery = DB2_FETCH_FIRST_CLAUSE_PATTERN.matcher(updatedQuery).replaceAll(EMPTY_STRING);
        updatedQuery = DB2_FOR_READ_ONLY_CLAUSE_PATTERN.matcher(updatedQuery).replaceAll(EMPTY_STRING);
        updatedQuery = DB2_QUERY_NO_CLAUSE_PATTERN.matcher(updatedQuery).replaceAll(EMPTY_STRING);

        ProcessedQuery processedQuery;

        Matcher matcher = SQLParser.matcher(updatedQuery);
        if (matcher.matches()) {
            String table = matcher.group(1);
            String trailingClause = matcher.group(2);
            String schemaName = null;
            String tableName = table;
            String aliasName = null;

            Matcher tni = TableNameSplitter.matcher(table);
            if (tni.matches()) {
                schemaName = tni.group(1);
                tableName = tni.group(2);
                aliasName = tni.group(3);

                // Handle any vendor cruft that may be required
                schemaName = vendorSupport.handleName(schemaName);
                tableName = vendorSupport.handleName(tableName);
            }
            processedQuery = new ProcessedQuery(sqlQuery, schemaName, tableName, aliasName, trailingClause);
        } else {
        	matcher = ReadOnlySQLParser.matcher(updatedQuery);
        	if (matcher.matches()) {
        		String tablesClause = matcher.group(1);
                String trailingClause = matcher.group(2);
                processedQuery = new ProcessedQuery(sqlQuery, tablesClause, trailingClause);
        	} else {
        		log.fine("SQL did not match the pattern");
        		throw new SQLParseException("Unable to open associated results as read only query parsing didn't match: \n" + sqlQuery);
        	}
        }
        return processedQuery;
    }


    public static class SQLParseException extends Exception {

		private static final long serialVersionUID = -1414581587688405710L;


		public SQLParseException(String msg) {
    		super(msg);
    	}

    }

    public static class ProcessedQuery {

        private final String originalSQL;
        private final String schemaName;
        private final String tableName;
        private final String aliasName;
        private final String tablesClause;
        private final String trailingClause;

        private final boolean readOnly; // true when the query spans multiple tables
        private boolean selected;

        public ProcessedQuery(String originalSQL, String schemaName, String tableName, String aliasName,
            String trailingClause) {
            this.originalSQL = originalSQL;
            this.schemaName = schemaName;
            this.tableName = tableName;
            this.aliasName = aliasName;
            this.tablesClause = null;
            this.trailingClause = trailingClause;
            this.readOnly = false;
        }

        public ProcessedQuery(String originalSQL, String tablesClause, String trailingClause) {
        	this.originalSQL = originalSQL;
        	this.schemaName = null;
        	this.tableName = null;
        	this.aliasName = null;
        	this.tablesClause = tablesClause;
        	this.trailingClause = trailingClause;
        	this.readOnly = true;
        }
        
        public String getSchema() {
        	if (!isReadOnly()) {
        		return schemaName;
        	} else {
        		throw new UnsupportedOperationException("Attempted to access the schema name for a read-only query");
        	}
        }

        public String getTable() {
        	if (!isReadOnly()) {
        		return tableName;
        	}
        	throw new UnsupportedOperationException("Attempted to access the table name for a read-only query");
        }

        public String getAlias() {
        	if (!isReadOnly()) {
        		return aliasName;
        	} else {
        		throw new UnsupportedOperationException("Attempted to access the alias name for a read-only query");
        	}
        }
        
        public String getTablesClause() {
        	if (isReadOnly()) {
        		return tablesClause;
        	}
        	throw new UnsupportedOperationException("Attempted to access the tables clause for a read-only query");
        }

        public String getTrailingClause() {
            return trailingClause;
        }

        public boolean isReadOnly() {
        	return this.readOnly;
        }
        
        public String getOriginalSQL() {
            return originalSQL;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void deleteMatchingData(Connection con, String userName) throws SQLException {
        	if (isReadOnly()) {
        		throw new UnsupportedOperationException("Attempted to delete the data for a read-only query");
        	}
        	
            Statement st = null;
            VendorSupport vendorSupport = VendorSupport.getVendorSupport(con);
            try {
                StringBuilder sb = new StringBuilder();

                sb.append("DELETE FROM ").append(userName).append(".").append(vendorSupport.quoteIfNeeded(getTable()));

                if (this.aliasName != null) {
                    sb.append(" ").append(this.aliasName);
                }
                String tc = getTrailingClause();
                if (tc != null) {

                    // Strip any ORDER BY or GROUP BY clauses from the trailing clause before using it in the DELETE
                    Matcher m = TrailingClauseCleaner.matcher(tc);
                    tc = m.replaceAll("");

                    if (tc.length() > 0) {
                        sb.append(" ").append(tc);
                    }
                }

                String query = sb.toString();
                log.fine("About to delete rows: " + query);
                st = con.createStatement();
                st.execute(query);
            } finally {
                // Close Statement
                if (st != null) {
                  st.close();
                }
            }
        }
    }
}
