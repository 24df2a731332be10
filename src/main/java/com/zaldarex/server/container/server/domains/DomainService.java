package com.zaldarex.server.container.server.domains;

/**
 * The server's domains. The scheduling server takes it but asks nothing of it.
 */
public class DomainService {
}
