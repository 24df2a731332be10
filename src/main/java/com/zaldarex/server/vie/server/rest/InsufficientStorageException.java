package com.zaldarex.server.vie.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Spring maps this exception, when thrown from a handler, to HTTP 507.
 */
@ResponseStatus(value = HttpStatus.INSUFFICIENT_STORAGE, reason = "Unable to store the project")
public class InsufficientStorageException extends RuntimeException {

    private static final long serialVersionUID = 1L;

}
