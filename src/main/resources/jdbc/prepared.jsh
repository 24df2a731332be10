// A JDBC application (run by jshell) that inserts a row through a prepared statement with parameters.
import java.sql.*;
try (Connection c = DriverManager.getConnection("jdbc:h2:./target/jdbc/live", "sa", "");
     PreparedStatement insert = c.prepareStatement("INSERT INTO CUSTOMER VALUES(?, ?)")) {
    insert.setInt(1, 3);
    insert.setString(2, "Edsger");
    System.out.println("inserted " + insert.executeUpdate() + " row");
}
/exit
