/*
 * Finds the tables, sequences or stored procedure that a SQL string refers to. parse first
 * rewrites DB2 sequence syntax and removes DB2 row-limit and hint clauses. It then tries
 * CALL_PATTERN; on a match it records a CalledProcedure and returns null without using JSqlParser.
 * Otherwise it parses the text and runs this object as a visitor over the tree. The visit methods
 * recurse through selects, joins, expressions and item lists, and feed onTableIdentified and
 * onSequenceIdentified, which normalise names with handleName. The table and sequence sets grow
 * across every parse call on one instance, while calledProcedure is replaced on each call.
 */
package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.CalledProcedure;
import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;
import com.talnoro.gotno.jdbc.fsm.handlers.StatementLearnAction;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.AllComparisonExpression;
import net.sf.jsqlparser.expression.AnyComparisonExpression;
import net.sf.jsqlparser.expression.BinaryExpression;
import net.sf.jsqlparser.expression.CaseExpression;
import net.sf.jsqlparser.expression.DateValue;
import net.sf.jsqlparser.expression.DoubleValue;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitor;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.expression.InverseExpression;
import net.sf.jsqlparser.expression.JdbcParameter;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.expression.NullValue;
import net.sf.jsqlparser.expression.Parenthesis;
import net.sf.jsqlparser.expression.StringValue;
import net.sf.jsqlparser.expression.TimeValue;
import net.sf.jsqlparser.expression.TimestampValue;
import net.sf.jsqlparser.expression.WhenClause;
import net.sf.jsqlparser.expression.operators.arithmetic.Addition;
import net.sf.jsqlparser.expression.operators.arithmetic.BitwiseAnd;
import net.sf.jsqlparser.expression.operators.arithmetic.BitwiseOr;
import net.sf.jsqlparser.expression.operators.arithmetic.BitwiseXor;
import net.sf.jsqlparser.expression.operators.arithmetic.Concat;
import net.sf.jsqlparser.expression.operators.arithmetic.Division;
import net.sf.jsqlparser.expression.operators.arithmetic.Multiplication;
import net.sf.jsqlparser.expression.operators.arithmetic.Subtraction;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.conditional.OrExpression;
import net.sf.jsqlparser.expression.operators.relational.Between;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.expression.operators.relational.ExistsExpression;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.expression.operators.relational.GreaterThan;
import net.sf.jsqlparser.expression.operators.relational.GreaterThanEquals;
import net.sf.jsqlparser.expression.operators.relational.InExpression;
import net.sf.jsqlparser.expression.operators.relational.IsNullExpression;
import net.sf.jsqlparser.expression.operators.relational.ItemsList;
import net.sf.jsqlparser.expression.operators.relational.ItemsListVisitor;
import net.sf.jsqlparser.expression.operators.relational.LikeExpression;
import net.sf.jsqlparser.expression.operators.relational.Matches;
import net.sf.jsqlparser.expression.operators.relational.MinorThan;
import net.sf.jsqlparser.expression.operators.relational.MinorThanEquals;
import net.sf.jsqlparser.expression.operators.relational.NotEqualsTo;
import net.sf.jsqlparser.parser.CCJSqlParserManager;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.StatementVisitor;
import net.sf.jsqlparser.statement.create.table.CreateTable;
import net.sf.jsqlparser.statement.delete.Delete;
import net.sf.jsqlparser.statement.drop.Drop;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.replace.Replace;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.FromItemVisitor;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SelectItemVisitor;
import net.sf.jsqlparser.statement.select.SelectVisitor;
import net.sf.jsqlparser.statement.select.SubJoin;
import net.sf.jsqlparser.statement.select.SubSelect;
import net.sf.jsqlparser.statement.select.Union;
import net.sf.jsqlparser.statement.truncate.Truncate;
import net.sf.jsqlparser.statement.update.Update;

public class TableIdentifier implements SelectVisitor, FromItemVisitor, ExpressionVisitor, ItemsListVisitor, StatementVisitor, SelectItemVisitor {

	private static final Logger log = Logger.getLogger(TableIdentifier.class.getName());

	private static final String CASE_INSENSITIVE = "(?i)";
	/**
	 * One or more whitespace characters, so keywords may be separated by any run of spaces, tabs
	 * or newlines.
	 */
	private static final String WS = "(?:\\s)+";
	private static final String NEXTVAL_OR_PREVVAL = "(?:NEXTVAL|PREVVAL)";
	private static final String NEXT_VALUE_OR_PREVIOUS_VALUE = "(?:(?:NEXT|PREVIOUS)"+WS+"(?:VALUE))";
	/**
	 * Accepts "NEXT VALUE", "PREVIOUS VALUE", "NEXTVAL" or "PREVVAL", with any keyword casing
	 * because of the (?i) prefix.
	 */
	private static final String SEQ_OP = "(?:"+NEXT_VALUE_OR_PREVIOUS_VALUE+"|"+NEXTVAL_OR_PREVVAL+")";
	/**
	 * Group 1 is the optional schema before a dot and group 2 is the sequence name; both are \w+,
	 * so a quoted name does not match.
	 */
	private static final String QUALIFIED_SEQ_NAME = "(?:(\\w+)\\.)?(\\w+)";
	
    /**
     * For "next value for app.orders_seq", group 1 is "app" and group 2 is "orders_seq".
     */
    private static final Pattern DB2_SEQUENCE_PATTERN = Pattern.compile(CASE_INSENSITIVE + SEQ_OP + WS+"(?:FOR)" + WS + QUALIFIED_SEQ_NAME);
    /**
     * This pattern and the three after it wrap the whole clause in one group, so replaceAll in
     * parse deletes the entire clause.
     */
    private static final Pattern DB2_OPTIMIZE_FOR_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:OPTIMIZE)"+WS+"(?:FOR)"+WS+"(?:[0-9]+)"+WS+"(?:ROWS|ROW))");
    /**
     * The row count is optional, so both "FETCH FIRST ROW ONLY" and "FETCH FIRST 10 ROWS ONLY"
     * match.
     */
    private static final Pattern DB2_FETCH_FIRST_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:FETCH)"+WS+"(?:FIRST)"+WS+"(?:[0-9]+"+WS+")?"+"(?:ROWS|ROW)"+WS+"(?:ONLY))");
    /**
     * Matches both "FOR READ ONLY" and "FOR FETCH ONLY".
     */
    private static final Pattern DB2_FOR_READ_ONLY_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:FOR)"+WS+"(?:READ|FETCH)"+WS+"(?:ONLY))");
    private static final Pattern DB2_QUERY_NO_CLAUSE_PATTERN = Pattern.compile(CASE_INSENSITIVE + "((?:QUERYNO)"+WS+"(?:[0-9]+))");
	/**
	 * Allows an optional JDBC escape brace. Group 1 is the "? =" return marker, group 2 the schema
	 * before the first dot, and group 3 the name up to whitespace, "(" or "}". Group 4 is the
	 * argument list, greedy to the last ")". For "{? = call sales.calc(1, 'a,b')}" the groups are
	 * "? = ", "sales", "calc" and "(1, 'a,b')".
	 */
	public static final Pattern CALL_PATTERN = Pattern.compile(CASE_INSENSITIVE + "\\s*\\{?\\s*(\\?\\s*=\\s*)?CALL\\s+(?:([^\\.]+)\\.)?\\s*([^\\s(}]+)\\s*(\\(.*\\))?");
    
	private static final String EMPTY_STRING = "";

	private final VendorSupport support;
	
	/**
	 * HashSets, so equal IdentifiedTable values found twice in one statement, or in later
	 * statements, are kept once.
	 */
	private final Set<IdentifiedTable> tables = new HashSet<IdentifiedTable>();
	private final Set<IdentifiedTable> sequences = new HashSet<IdentifiedTable>();
	
	/**
	 * Set by every parse call; it stays null when the most recent statement did not match
	 * CALL_PATTERN.
	 */
	private CalledProcedure calledProcedure = null;
	
    private final CCJSqlParserManager parserManager = new CCJSqlParserManager();
    
    public TableIdentifier(VendorSupport support) {
    	this.support = support;
	}
    
	/**
	 * Uses lookingAt, so the call must start the string but trailing text is allowed. The schema
	 * is null when the vendor has no schemas. An explicit schema is normalised. Otherwise the
	 * current default schema is looked up, either statically or through a live connection,
	 * depending on the thread.
	 */
	private CalledProcedure parseStoredProcedureCall(String sql, ConnectionHandler connHandler) {
		Matcher matcher = CALL_PATTERN.matcher(sql);
		if (!matcher.lookingAt()) {
			return null;
		}
		
		// True only for the "? = call" form.
		final boolean hasReturnValue = matcher.group(1) != null;
		String potentialSchemaName = matcher.group(2);
		final String procName = matcher.group(3);
		final List<String> arguments = parseStoredProcedureArgsString(matcher.group(4));

		final String name = handleName(procName, support);
		
		// need to find the schema name...
		String schemaName;
		if (!support.supportsSchemas()) {
			schemaName = null;
		}
		else if (potentialSchemaName == null || potentialSchemaName.length() == 0) {
			// not specified, look up the current schema
			final Mode currentMode = connHandler.getMode();
			if (StatementLearnAction.isLearnActionThread()) {
				// running on the learn action thread, so we can't query the database.
				// we have to determine the schema using static information.
				if (currentMode == Mode.SIMULATE) {
					schemaName = connHandler.getVirtualDefaultSchema();
				}
				else {
					schemaName = connHandler.getRealDefaultSchema();
				}
			}
			else {
				// running in statement handling thread
				Connection conn = null;
				try {
					if (currentMode == Mode.SIMULATE) {
						conn = connHandler.getVirtualConnection();
					}
					else {
						conn = connHandler.getRealConnection();
					}
					// Asks the connection that matches the current mode, virtual for SIMULATE and
					// real otherwise, so the schema reflects the database the statement will
					// actually run against.
					schemaName = support.getDefaultSchema(conn);
				} 
				catch (SQLException e) {
					final String msg = "Caught exception when discovering the current schema of the user connection";
					connHandler.emitNotification(DriverConstants.LOG_WARN_TYPE, msg, e);
					log.log(Level.WARNING, msg, e);
					// On failure the procedure is still recorded, but with no schema, after a
					// warning is logged and sent to the handler.
					schemaName = null;
				}
			}
		}
		else {
			schemaName = handleName(potentialSchemaName, support);
		}
		
		return new CalledProcedure(name, schemaName, hasReturnValue, arguments);
	}
	
	/**
	 * Split the string on commas, but only on those commas that are not within quote marks
	 */
	public static List<String> parseStoredProcedureArgsString(String args) {
		// Returns an empty mutable list for null input, or when the text is not wrapped in
		// parentheses.
		List<String> answer = new ArrayList<String>();
		
		if (args == null) {
			return answer;
		}
		
		if (!args.startsWith("(") || !args.endsWith(")")) {
			return answer;
		}
		else {
			args = args.substring(1, args.length() - 1);
		}
		
		// Splits on every comma, then glues back the pieces that belong to one quoted literal. For
		// "(1, 'a,b', 'x')" the pieces are "1", " 'a", "b'" and " 'x'". " 'a" opens a quote and is
		// joined with "b'", so the result is "1", "'a,b'", "'x'".
		final String[] splits = args.split(",");
		for (int i = 0; i < splits.length; i++) {
			String element = splits[i];
			String trimmed = element.trim();
			if (trimmed.startsWith("'")) {
				// A piece that starts with a quote counts as open when it has no closing quote, or
				// when it ends in a doubled quote, which is read as an escaped quote mark.
				if (!(trimmed.endsWith("'")) || trimmed.endsWith("''")) {
					// unbalanced quote marks - keep reading it in
					i++;
					// Stops at the first following piece that ends in a quote. If none does, all
					// remaining pieces go into this element and the outer loop ends. After the
					// break, the outer i++ moves past the consumed piece.
					for(; i < splits.length; i++) {
						final String extra = splits[i];
						final String newTrimmed = extra.trim();
						element += "," + extra;
						if (newTrimmed.endsWith("'")) {
							break;
						}
					}
					
					trimmed = element.trim();
				}
			}
			answer.add(trimmed);
		}
		
		return answer;
	}

    public Statement parse(String sql, ConnectionHandler connHandler) {
        log.log(Level.FINEST, "Parsing {0}", sql);

        String cleanedSql = sql;
        if (support == VendorSupport.DB2) {
        	// rewrite DB2 style sequence references "NEXT VALUE FOR SCHEMA.SEQNAME" as SCHEMA.SEQNAME.nextval
            Matcher db2Matcher = DB2_SEQUENCE_PATTERN.matcher(cleanedSql);
            // The matcher keeps scanning the text it was created on, while each replace rewrites
            // every literal occurrence in cleanedSql. "NEXT VALUE FOR app.seq" becomes
            // "app.seq.nextval", which the parser sees as column nextval of table seq in schema
            // app.
            while (db2Matcher.find()) {
            	String seqSchema = db2Matcher.group(1);
            	String seqName = db2Matcher.group(2);
                log.log(Level.FINEST, "Found DB2 Sequence ref: {0}.{1}", new String[]{seqSchema, seqName});
                if (seqSchema == null) {
                	cleanedSql = cleanedSql.replace(db2Matcher.group(), seqName + ".nextval");
                } 
                else {
                	cleanedSql = cleanedSql.replace(db2Matcher.group(), seqSchema + "." + seqName + ".nextval");
                }
            }
            
            // strip the OPTIMIZE FOR, FETCH FIRST, FOR READ ONLY, and/or QUERYNO clauses from the SQL
            String withoutOptimizeFor = DB2_OPTIMIZE_FOR_CLAUSE_PATTERN.matcher(cleanedSql).replaceAll(EMPTY_STRING);
            String withoutFetchFirst = DB2_FETCH_FIRST_CLAUSE_PATTERN.matcher(withoutOptimizeFor).replaceAll(EMPTY_STRING);
            String withoutForReadOnly = DB2_FOR_READ_ONLY_CLAUSE_PATTERN.matcher(withoutFetchFirst).replaceAll(EMPTY_STRING);
            cleanedSql = DB2_QUERY_NO_CLAUSE_PATTERN.matcher(withoutForReadOnly).replaceAll(EMPTY_STRING);
        }
        
        Statement answer = null;
        try {
        	// CALL statements are detected first and never reach JSqlParser. A null return with a
        	// non-null getCalledProcedure means a procedure call was found.
        	calledProcedure = parseStoredProcedureCall(cleanedSql, connHandler);
        	if (calledProcedure != null) {
        		// all done
        		return answer;
        	}
            
        	// not a call statement, so use the parser
            answer = parserManager.parse(new StringReader(cleanedSql));
            if (answer != null) {
            	// Walks the tree with this visitor, adding to the tables and sequences sets before
            	// the statement is returned.
            	answer.accept(this);
            	return answer;
            } 
            else {
                log.log(Level.SEVERE, "Failed to parse cleaned SQL: " + cleanedSql);
                if (connHandler != null) {
                    // The notification quotes the caller's original SQL, while the log above
                    // records the rewritten text.
                    String msg = "Failed to parse SQL: "+sql;
                    connHandler.emitNotification(DriverConstants.LOG_ERROR_TYPE, msg);
                }
                return null;
            }
        } 
        catch (JSQLParserException jsqlpe) {
            log.log(Level.SEVERE, "Failed to parse cleaned SQL: " + cleanedSql, jsqlpe);
            if (connHandler != null) {
                String msg = "Failed to parse SQL: "+sql;
                connHandler.emitNotification(DriverConstants.LOG_ERROR_TYPE, msg, jsqlpe);
            }
            // answer is still null here because the parse assignment did not complete.
            return answer;
        }
    }

	/**
	 * When there is no alias, the alias is the table name itself. A null schema stays null,
	 * meaning the statement did not qualify the table.
	 */
	protected void onTableIdentified(Table table)  {
		String name = handleName(table.getName(), support);
		
		String alias = name;
		if (table.getAlias() != null) {
			alias = handleName(table.getAlias(), support);
		}
		
		String schemaName = table.getSchemaName();
		if (schemaName != null) {
			schemaName = handleName(schemaName, support);
		}
		
		IdentifiedTable identifiedTable = new IdentifiedTable(name, alias, schemaName);
		tables.add(identifiedTable);
	}

	/**
	 * Receives the qualifier of a nextval or currval column, so for app.seq.nextval the name is
	 * "seq" and the schema is "app".
	 */
	protected void onSequenceIdentified(Table table)  {
		String name = handleName(table.getName(), support);
		
		String alias = name;
		if (table.getAlias() != null) {
			alias = handleName(table.getAlias(), support);
		}
		
		String schemaName = table.getSchemaName();
		if (schemaName != null) {
			schemaName = handleName(schemaName, support);
		}
		
		IdentifiedTable identifiedTable = new IdentifiedTable(name, alias, schemaName);
		sequences.add(identifiedTable);
	}

	/**
	 * An identifier counts as quoted only if it has at least two characters and starts and ends
	 * with the vendor's quote character; it is then returned unchanged. With quote character '"',
	 * "\"MyTab\"" stays as is. "mytab" becomes "MYTAB" when useQuotedIdentifiers is true and stays
	 * "mytab" otherwise.
	 */
	public static String handleName(String identifier, VendorSupport support) {
		char quotedIdentifierChar = support.quote();
		if (identifier.length() >= 2 && identifier.charAt(0) == quotedIdentifierChar && identifier.charAt(identifier.length()-1) == quotedIdentifierChar) {
			// quoted identifier, so return it as-is
			return identifier;
		}
		else {
			if (support.useQuotedIdentifiers()) {
				return identifier.toUpperCase();
			}
			else {
				return identifier;
			}
		}
	}
	
	public Collection<IdentifiedTable> getTables() {
		// A read-only view of the live set, so tables found by later parse calls show up through
		// an earlier returned collection.
		return Collections.unmodifiableCollection(tables);
	}

	public Collection<IdentifiedTable> getSequences() {
		return Collections.unmodifiableCollection(sequences);
	}
	
	public CalledProcedure getCalledProcedure() {
		return this.calledProcedure;
	}
	
    /**
     * Tables named in CREATE TABLE and DROP are not recorded.
     */
    public void visit(CreateTable createTable) {
    	// no-op
    }

    /**
     * Records the target table, then walks the WHERE clause so subqueries and sequence references
     * there are found too.
     */
    public void visit(Delete delete) {
    	Table table = delete.getTable();
    	if (table != null) {
    		table.accept(this);
    	}
    	if (delete.getWhere() != null) {
    		delete.getWhere().accept(this);
    	}
    }

    public void visit(Drop drop) {
    	// no-op
    }

    public void visit(Insert insert) {
        onTableIdentified(insert.getTable());
        // The items list is either an expression list or a subselect, and each is dispatched to
        // its own visit method.
        insert.getItemsList().accept(this);
    }

    public void visit(Replace replace) {
    	Table table = replace.getTable();
    	if(table != null) {
    		table.accept(this);
    	}
    	
    	ItemsList itemsList = replace.getItemsList();
    	if (itemsList != null) {
    		itemsList.accept(this);
    	}
    }
    
    public void visit(Select select) {
        select.getSelectBody().accept(this);
    }

    public void visit(Truncate truncate) {
    	Table table = truncate.getTable();
    	if (table != null) {
    		table.accept(this);
    	}
    }
    
    public void visit(Update update) {
        onTableIdentified(update.getTable());
        // Walks the SET value expressions so subqueries or sequence references on the right-hand
        // side are captured.
        for (Expression expression : (List<Expression>) update.getExpressions()) {
            expression.accept(this);
        }

        if (update.getWhere() != null) {
            update.getWhere().accept(this);
        }
    }

    public void visit(AllColumns allColumns) {
    	// no-op
    }

    public void visit(AllTableColumns allTableColumns) {
    	// no-op
    }

    public void visit(SelectExpressionItem item) {
        item.getExpression().accept(this);
    }

    /**
     * Walks the FROM item, select items, join right items and WHERE, in that order. GROUP BY,
     * HAVING and ORDER BY are not walked.
     */
    public void visit(PlainSelect plainSelect) {
        plainSelect.getFromItem().accept(this);

        for (SelectItem selectItem : (List<SelectItem>) plainSelect.getSelectItems()) {
            selectItem.accept(this);
        }

        if (plainSelect.getJoins() != null) {
            for (Join join : (List<Join>) plainSelect.getJoins()) {
                join.getRightItem().accept(this);
            }
        }

        if (plainSelect.getWhere() != null) {
            plainSelect.getWhere().accept(this);
        }
    }

    /**
     * Each branch of the union is treated as a separate plain select, so tables from all branches
     * end up in the same set.
     */
    public void visit(Union union) {
        for (PlainSelect ps : (List<PlainSelect>) union.getPlainSelects()) {
            this.visit(ps);
        }
    }

    public void visit(Table table) {
        onTableIdentified(table);
    }

    public void visit(SubSelect subSelect) {
        subSelect.getSelectBody().accept(this);
    }

    public void visit(Addition addition) {
        visitBinaryExpression(addition);
    }

    public void visit(AndExpression andExpression) {
        visitBinaryExpression(andExpression);
    }

    public void visit(Between between) {
        between.getLeftExpression().accept(this);
        between.getBetweenExpressionStart().accept(this);
        between.getBetweenExpressionEnd().accept(this);
    }

    /**
     * The check is case-sensitive, so only lowercase nextval and currval count. The DB2 rewrite in
     * parse always produces lowercase "nextval". A bare nextval with no table qualifier is
     * ignored.
     */
    public void visit(Column column) {
    	if ("nextval".equals(column.getColumnName()) || "currval".equals(column.getColumnName())) {
    		if (column.getTable() != null) {
    			this.onSequenceIdentified(column.getTable());
    		}
    	}
    }

    public void visit(Division division) {
        visitBinaryExpression(division);
    }

    public void visit(DoubleValue doubleValue) {
    	// no-op
    }

    public void visit(EqualsTo equalsTo) {
        visitBinaryExpression(equalsTo);
    }

    /**
     * Function arguments are not walked.
     */
    public void visit(Function function) {
    	// no-op
    }

    public void visit(GreaterThan greaterThan) {
        visitBinaryExpression(greaterThan);
    }

    public void visit(GreaterThanEquals greaterThanEquals) {
        visitBinaryExpression(greaterThanEquals);
    }

    public void visit(InExpression inExpression) {
        inExpression.getLeftExpression().accept(this);
        // The items list may be a subselect, so tables in "x IN (SELECT ...)" are collected.
        inExpression.getItemsList().accept(this);
    }

    public void visit(InverseExpression inverseExpression) {
        inverseExpression.getExpression().accept(this);
    }

    /**
     * The tested operand is not walked.
     */
    public void visit(IsNullExpression isNullExpression) {
    	// no-op
    }

    public void visit(JdbcParameter jdbcParameter) {
    	// no-op
    }

    public void visit(LikeExpression likeExpression) {
        visitBinaryExpression(likeExpression);
    }

    public void visit(ExistsExpression existsExpression) {
        // The right expression holds the EXISTS subselect.
        existsExpression.getRightExpression().accept(this);
    }

    public void visit(LongValue longValue) {
    	// no-op
    }

    public void visit(MinorThan minorThan) {
        visitBinaryExpression(minorThan);
    }

    public void visit(MinorThanEquals minorThanEquals) {
        visitBinaryExpression(minorThanEquals);
    }

    public void visit(Multiplication multiplication) {
        visitBinaryExpression(multiplication);
    }

    public void visit(NotEqualsTo notEqualsTo) {
        visitBinaryExpression(notEqualsTo);
    }

    public void visit(NullValue nullValue) {
    	// no-op
    }

    public void visit(OrExpression orExpression) {
        visitBinaryExpression(orExpression);
    }

    public void visit(Parenthesis parenthesis) {
        parenthesis.getExpression().accept(this);
    }

    public void visit(StringValue stringValue) {
    	// no-op
    }

    public void visit(Subtraction subtraction) {
        visitBinaryExpression(subtraction);
    }

    public void visit(Concat concat) {
        visitBinaryExpression(concat);
    }

    public void visit(Matches matches) {
        visitBinaryExpression(matches);
    }

    public void visit(BitwiseAnd bitwiseAnd) {
        visitBinaryExpression(bitwiseAnd);
    }

    public void visit(BitwiseOr bitwiseOr) {
        visitBinaryExpression(bitwiseOr);
    }

    public void visit(BitwiseXor bitwiseXor) {
        visitBinaryExpression(bitwiseXor);
    }

    /**
     * Shared by every two-operand visit above; it walks left then right, so nested subqueries on
     * either side are reached.
     */
    public void visitBinaryExpression(BinaryExpression binaryExpression) {
        binaryExpression.getLeftExpression().accept(this);
        binaryExpression.getRightExpression().accept(this);
    }

    public void visit(ExpressionList expressionList) {
        for (Expression expression : (List<Expression>) expressionList.getExpressions()) {
            expression.accept(this);
        }
    }

    public void visit(DateValue dateValue) {
    	// no-op
    }

    public void visit(TimestampValue timestampValue) {
    	// no-op
    }

    public void visit(TimeValue timeValue) {
    	// no-op
    }

    /**
     * Neither the WHEN conditions nor the results are walked.
     */
    public void visit(CaseExpression caseExpression) {
    	// no-op
    }

    public void visit(WhenClause whenClause) {
    	// no-op
    }

    public void visit(AllComparisonExpression allComparisonExpression) {
        // Walks only the subselect body of the ALL comparison.
        allComparisonExpression.GetSubSelect().getSelectBody().accept(this);
    }

    public void visit(AnyComparisonExpression anyComparisonExpression) {
        anyComparisonExpression.GetSubSelect().getSelectBody().accept(this);
    }

    /**
     * A subjoin holds a left item and one join, and both sides are walked to reach their tables.
     */
    public void visit(SubJoin subjoin) {
        subjoin.getLeft().accept(this);
        subjoin.getJoin().getRightItem().accept(this);
    }
}
