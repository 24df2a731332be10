// A test tool's use of the driver's helpers (run by jshell) on the learned simulation schema SIM, with the stand-in
// serving learn.textproto: it learns one query through the driver's ConnectionPoolDataSource (JNDI jdbc/pool),
// lists SIM's tables, columns and sequences, deletes the rows a SELECT matched, drops everything, forgets what
// this JVM learned, and learns the query again.
import java.sql.*;
import java.util.*;
import javax.naming.InitialContext;
import com.talnoro.ghv.jdbc.common.*;
import com.talnoro.ghv.jdbc.common.tester.SQLProcessor;
import com.talnoro.gotno.jdbc.fsm.handlers.StatementLearnAction;
Properties sa = new Properties();
sa.setProperty("user", "sa");
Connection sim = new org.h2.Driver().connect("jdbc:h2:./target/jdbc/sim", sa);
TableHelper tables = new TableHelper(sim);
SequenceHelper sequences = new SequenceHelper(VendorSupport.getVendorSupport(sim));
void learn(String sql) throws Exception {
    javax.sql.PooledConnection pc = ((javax.sql.ConnectionPoolDataSource) new InitialContext().lookup("jdbc/pool")).getPooledConnection();
    try (Connection c = pc.getConnection(); ResultSet rs = c.createStatement().executeQuery(sql)) { while (rs.next()); } finally { pc.close(); }
}
void show() throws SQLException {
    for (IdentifiedTable t : tables.getTables(sim, "SIM")) {
        StringJoiner columns = new StringJoiner(", ");
        for (ColumnDefinition c : tables.findTableDefinition(sim, t)) columns.add(c.asSql());
        ResultSet rs = sim.createStatement().executeQuery("SELECT COUNT(*) FROM SIM." + t.getName());
        rs.next();
        System.out.println("table SIM." + t.getName() + " (" + columns + "): " + rs.getInt(1) + " row(s)");
    }
    for (IdentifiedTable s : sequences.getSequences(sim, "SIM")) System.out.println("sequence SIM." + s.getName());
}
learn("SELECT * FROM CUSTOMER");
show();
List<SQLProcessor.ProcessedQuery> queries = SQLProcessor.processQueries(List.of(
    "SELECT * FROM CUSTOMER C WHERE C.ID > 5 ORDER BY C.ID", "SELECT C.NAME, O.ITEM FROM CUSTOMER C, ORDERS O WHERE C.ID = O.CUST_ID"));
for (SQLProcessor.ProcessedQuery q : queries)
    System.out.println(q.isReadOnly() ? "read-only query over " + q.getTablesClause() + " " + q.getTrailingClause()
        : "query of " + q.getTable() + " " + q.getAlias() + " " + q.getTrailingClause());
queries.get(0).deleteMatchingData(sim, "SIM");
System.out.println("after deleteMatchingData:");
show();
tables.dropAllTables(sim, "SIM");
sequences.dropAllSequences(sim, "SIM");
StatementLearnAction.resetAllLearnedState();
System.out.println("after dropAllTables, dropAllSequences:");
show();
learn("SELECT * FROM CUSTOMER");
System.out.println("learned again after resetAllLearnedState:");
show();
/exit
