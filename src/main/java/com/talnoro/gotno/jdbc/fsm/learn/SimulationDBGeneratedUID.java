/*
 * Produces the next integer ID from a sequence in the virtual database, using a non-XA worker
 * connection that is closed afterwards. Only the DB2 vendor is handled, and getNextID throws
 * SQLException for any other vendor. For DB2 it checks the catalog for the sequence in the virtual
 * default schema, or in the current schema when none is set, creates the sequence if it is
 * missing, then reads its next value.
 */
package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class SimulationDBGeneratedUID
{
    /**
     * The connection is closed in the finally block, and close failures are ignored so they do not
     * replace the returned ID or an exception already thrown.
     */
    public static int getNextID(final ConnectionHandler handler) throws SQLException
    {
        Connection con = null;
        try
        {
            con = handler.getNonXAVirtualConnectionForWorker();

            VendorSupport vendor = VendorSupport.getVendorSupport(con);

            String virtualSchema = handler.getVirtualDefaultSchema();

            // A vendor with no case here leaves the switch and reaches the throw below.
            switch(vendor)
            {
                case DB2:
                    return getDB2VirtualDBGeneratedUID(con, virtualSchema);
            }

            throw new SQLException(vendor.toString() + " UID generation not supported yet");
        }
        finally
        {
            if(con != null )
            {
                try
                {
                    con.close();
                }
                catch (Exception ex2)
                {
                    // ignore
                }
            }
        }
    }

    private static int getDB2VirtualDBGeneratedUID(final Connection con, final String schema) throws SQLException
    {
        // uses a sequence in the virtual database, creating it when it does not exist yet

        String sequenceName = "COM_GH_SEQUENCE";
        String fullySpecifiedSequence = sequenceName;

        // Without a default schema the sequence name stays unqualified, and the catalog check
        // below matches that name in the connection's current schema.
        if(schema != null)
        {
            fullySpecifiedSequence = schema + "." + sequenceName;
        }

        Statement st = null;
        try
        {
            st = con.createStatement();

            String sql = "select * from sysibm.syssequences where seqname='" + sequenceName + "'";
            if(schema != null)
            {
                sql += " and seqschema='" + schema + "'";
            }
            else
            {
                sql += " and seqschema=CURRENT SCHEMA";
            }

            // execute returns true for a query, so the sequence is created only when the catalog
            // query returns no rows.
            if(st.execute(sql))
            {
                if(!st.getResultSet().next())
                {
                    // lets create the new sequence
                    sql = "create sequence " + fullySpecifiedSequence;
                    st.execute(sql);
                }
            }

            sql = "values " + fullySpecifiedSequence + ".NEXTVAL";
            if(st.execute(sql))
            {
                ResultSet rs = st.getResultSet();
                // The result of VALUES with NEXTVAL is one row with one column, read here as an
                // int.
                rs.next();

                return rs.getInt(1);
            }

            throw new SQLException("Failed to get val from sequence");
        }
        finally
        {
            if(st != null)
            {
                st.close();
            }
        }
    }
}
