/*
 * Collects stored-procedure parameter descriptions, taken either from driver procedure-column
 * metadata or from rows of the stored parameter table, in four lists indexed by parameter
 * position. Each add method appends one entry to every list, so all indexes stay aligned and
 * size() is the parameter count. The query methods classify a parameter as input, output or both
 * from its DatabaseMetaData procedureColumn type, and count the inputs used in selection and the
 * outputs.
 */
package com.talnoro.ghv.jdbc.common;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds values for a list of parameters.
 *
 */
public class ParameterList {
    private final List<String> columnNames = new ArrayList<String>();
    private final List<Integer> columnTypes = new ArrayList<Integer>();
    private final List<String> columnDataTypes = new ArrayList<String>();
    private final List<Boolean> columnUseInSelect = new ArrayList<Boolean>();

    public void addParameterFromMetaData(ResultSet rs, VendorSupport support) throws SQLException {
        ColumnDefinition def = new ColumnDefinition(support, rs, null, true);
        // COLUMN_TYPE holds the procedureColumn kind, which decides both input/output status and
        // default selection use.
        int type = rs.getInt("COLUMN_TYPE");

        columnTypes.add(type);
        columnNames.add(def.getName());
        columnDataTypes.add(def.getType());

        // From metadata, only IN and INOUT parameters are marked for use in selection.
        boolean use = false;
        switch (type) {
        case DatabaseMetaData.procedureColumnIn:
        case DatabaseMetaData.procedureColumnInOut:
            use = true;
            break;
        }

        columnUseInSelect.add(use);
    }

    public void addParameterFromStoredData(ResultSet rs) throws SQLException {
        columnNames.add(rs.getString(StoredProcedureConstants.PARM_NAME_COL));
        columnTypes.add(rs.getInt(StoredProcedureConstants.PARM_TYPE_COL));
        columnDataTypes.add(rs.getString(StoredProcedureConstants.PARM_DATA_TYPE_COL));

        // Selection use comes from whether the USE_PARAM_IN_SELECTION flag code is present in the
        // stored flags string.
        String flags = rs.getString(StoredProcedureConstants.PARM_FLAGS_COL);
        boolean useInSelect = StoredProcedureHelper.isFlagSet(StoredProcedureConstants.FLAG.USE_PARAM_IN_SELECTION, flags);
        columnUseInSelect.add(useInSelect);
    }

    public int size() {
        return columnTypes.size();
    }

    public int getType(int index) {
        return columnTypes.get(index);
    }

    public String getName(int index) {
        return columnNames.get(index);
    }

    public String getDataType(int index) {
        return columnDataTypes.get(index);
    }

    public boolean useInSelect(int index) {
        return columnUseInSelect.get(index);
    }

    public boolean isInput(int index) {
        int type = getType(index);
        switch (type) {
        case DatabaseMetaData.procedureColumnIn:
        case DatabaseMetaData.procedureColumnInOut:
            return true;
        default:
            return false;
        }
    }

    public boolean isOutput(int index) {
        int type = getType(index);
        switch (type) {
        case DatabaseMetaData.procedureColumnInOut:
        case DatabaseMetaData.procedureColumnOut:
            return true;
        default:
            return false;
        }
    }

    /**
     * Counts inputs that are also marked for selection; for an IN parameter in use, an INOUT
     * parameter not in use and an OUT parameter the result is 1.
     */
    public int activeInParameters() {
        int active = 0;

        for (int i = 0; i < size(); i++) {
            if (isInput(i) && useInSelect(i)) {
                active++;
            }
        }

        return active;
    }

    /**
     * INOUT parameters count here as well as in isInput.
     */
    public int outParameters() {
        int count = 0;
        for (int i_parameter = 0; i_parameter < size(); i_parameter++) {
            if (isOutput(i_parameter)) {
                count++;
            }
        }

        return count;
    }
}
