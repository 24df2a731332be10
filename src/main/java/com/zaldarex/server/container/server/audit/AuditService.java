/*
 * Appends one audit line per call to a file, naming the user that ContextService holds for the
 * calling thread.
 */
package com.zaldarex.server.container.server.audit;

import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.shared.datamodel.User;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Appends one line per audited action to the audit file: time, level, category, user and message.
 */
public class AuditService {

    private static final Logger logger = Logger.getLogger(AuditService.class.getName());

    private final File auditFile;
    private final ContextService contextService;

    public AuditService(File auditFile, ContextService contextService) {
        this.auditFile = auditFile;
        this.contextService = contextService;
    }

    /**
     * Synchronized so lines from concurrent calls on this instance never interleave; the file is
     * opened in append mode on each call and closed before returning.
     */
    public synchronized void log(Level level, String message, String category) {
        // The user set for the current thread; a thread that never set one is written as "-".
        User user = contextService.getUser();
        try (Writer out = new FileWriter(auditFile, true)) {
            out.write(new Date() + " " + level + " [" + category + "] " + (user == null ? "-" : user.getName()) + ": "
                    + message + System.lineSeparator());
        } catch (IOException e) {
            // A failed write is logged and swallowed, so auditing never fails the audited action.
            logger.log(Level.SEVERE, "Unable to write audit entry: " + message, e);
        }
    }
}
