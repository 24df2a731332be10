// A JDBC application (run by jshell) that looks up the driver's ConnectionPoolDataSource and XADataSource in JNDI
// and runs the SQL given as -R-Dsql=… on a pooled and on an XA connection.
import java.sql.*;
import javax.naming.InitialContext;
InitialContext jndi = new InitialContext();
javax.sql.ConnectionPoolDataSource pool = (javax.sql.ConnectionPoolDataSource) jndi.lookup("jdbc/pool");
javax.sql.XADataSource xa = (javax.sql.XADataSource) jndi.lookup("jdbc/xa");
void run(String kind, javax.sql.PooledConnection pc) throws SQLException {
    try (Connection c = pc.getConnection(); Statement s = c.createStatement()) {
        for (String sql : System.getProperty("sql").split(";")) {
            if (!s.execute(sql)) { System.out.println(kind + ": " + sql + ": " + s.getUpdateCount() + " row(s)"); continue; }
            try (ResultSet rs = s.getResultSet()) {
                while (rs.next()) System.out.println(kind + ": " + rs.getString(1) + " | " + rs.getString(2));
            }
        }
    } finally { pc.close(); }
}
run("pooled", pool.getPooledConnection());
run("xa", xa.getXAConnection());
/exit
