/*
 * Names and CREATE TABLE statements for the fixed tables that record stored procedures, their
 * parameters and their result sets, plus naming prefixes and flag codes used around them. The
 * procedure and parameter tables share the PROC_NAME and PARM_COUNT column names. FIXED_TABLES and
 * CREATION_SQL are parallel arrays, so the statement at each index creates the table at the same
 * index.
 */
package com.talnoro.ghv.jdbc.common;

public interface StoredProcedureConstants {
    public enum FLAG {
        /**
         * Each flag is stored as its letter code inside a flags string such as a PARM_FLAGS value,
         * where StoredProcedureHelper.isFlagSet checks for it.
         */
        USE_PARAM_IN_SELECTION("UIS"), ERROR_ON_NO_MATCH("ENM");

        private final String encoding;

        private FLAG(String encoding) {
            this.encoding = encoding;
        }

        /**
         * The letters that are used to configure this flag as part of the encoded flags string.
         *
         * @return the flag's encoding
         */
        public String getEncoding() {
            return encoding;
        }
    }

    public static final String PROC_TABLE = "COM_GH_STORED_PROC";
    public static final String PROC_NAME_COL = "PROC_NAME";
    public static final String PROC_PARM_COUNT_COL = "PARM_COUNT";
    public static final String PROC_TABLE_NAME_COL = "PROC_TABLE_NAME";
    public static final String PROC_FLAGS_COL = "PROC_FLAGS";
    /**
     * Expands to CREATE TABLE COM_GH_STORED_PROC (PROC_NAME VARCHAR(1024), PARM_COUNT INT,
     * PROC_TABLE_NAME VARCHAR(1024),PROC_FLAGS VARCHAR(256)).
     */
    public static final String PROC_CREATION_SQL = "CREATE TABLE " + PROC_TABLE + " (" + PROC_NAME_COL + " VARCHAR(1024), " + PROC_PARM_COUNT_COL + " INT, " + PROC_TABLE_NAME_COL + " VARCHAR(1024)," + PROC_FLAGS_COL
    + " VARCHAR(256))";

    public static final String PARM_TABLE = "COM_GH_STORED_PROC_PARMS";
    public static final String PARM_PROC_NAME_COL = "PROC_NAME";
    public static final String PARM_PROC_PARM_COUNT_COL = "PARM_COUNT";
    public static final String PARM_INDEX_COL = "PARM_INDEX";
    public static final String PARM_NAME_COL = "PARM_NAME";
    public static final String PARM_TYPE_COL = "PARM_TYPE";
    public static final String PARM_DATA_TYPE_COL = "PARM_DATA_TYPE";
    public static final String PARM_FLAGS_COL = "PARM_FLAGS";
    public static final String PARM_CREATION_SQL = "CREATE TABLE " + PARM_TABLE + " (" + PARM_PROC_NAME_COL + " VARCHAR(1024), " + PARM_PROC_PARM_COUNT_COL + " INT, " + PARM_INDEX_COL + " INT, "
    + PARM_NAME_COL + " VARCHAR(1024), " + PARM_TYPE_COL + " INT, " + PARM_DATA_TYPE_COL + " VARCHAR(1024), " + PARM_FLAGS_COL + " VARCHAR(256))";

    public static final String RESULT_SETS_TABLE = "COM_GH_STORED_PROC_RESULT_SETS";
    public static final String RESULT_SETS_RESULT_ID_COL = "PROC_RESULT_ID";
    public static final String RESULT_SETS_RESULT_INDEX_COL = "PROC_RESULT_INDEX";
    public static final String RESULT_SETS_TABLE_NAME_COL = "TABLE_NAME";
    public static final String RESULT_SETS_CREATION_SQL = "CREATE TABLE " + RESULT_SETS_TABLE + " (" + RESULT_SETS_RESULT_ID_COL + " INT, " + RESULT_SETS_RESULT_INDEX_COL + " INT, "
    + RESULT_SETS_TABLE_NAME_COL + " VARCHAR(1024))";

    public static final String GH_SEQUENCE = "COM_GH_SEQUENCE";

    public static final String IN_PREFIX = "IN_";
    public static final String OUT_PREFIX = "OUT_";

    public static final String RESULT_CODE_COL = "RESULT_CODE";
    /**
     * Same column name as RESULT_SETS_RESULT_ID_COL, PROC_RESULT_ID.
     */
    public static final String RESULT_ID_COL = "PROC_RESULT_ID";

    /**
     * Order must match CREATION_SQL, index by index.
     */
    public static final String[] FIXED_TABLES = new String[] { PROC_TABLE, PARM_TABLE, RESULT_SETS_TABLE };
    public static final String[] CREATION_SQL = new String[] { PROC_CREATION_SQL, PARM_CREATION_SQL, RESULT_SETS_CREATION_SQL };

    public static final String RESULT_TABLE_PREFIX = "COM_GH_STORED_PROC_RESULT_";
    /**
     * Resolves to COM_GH_STORED_PROC_RESULT_SET, so it also begins with RESULT_TABLE_PREFIX.
     */
    public static final String RESULT_SET_TABLE_PREFIX = RESULT_TABLE_PREFIX + "SET";
    public static final String ROW_NUM_COL = "COM_GH_ROW_NUM";
}
