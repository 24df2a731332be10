package com.zaldarex.server.vie.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Spring maps this exception, when thrown from a handler, to HTTP 500.
 */
@ResponseStatus(value = HttpStatus.INTERNAL_SERVER_ERROR, reason = "Unexpected error")
public class UnexpectedErrorException extends RuntimeException {

    private static final long serialVersionUID = 1L;

}
