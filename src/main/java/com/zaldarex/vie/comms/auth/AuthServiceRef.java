package com.zaldarex.vie.comms.auth;

/**
 * One link of an {@link AuthServiceRefs}: its relation and the full href.
 */
public class AuthServiceRef {

	public String rel;
	public String href;

	public AuthServiceRef(){}

	public AuthServiceRef(final String rel, final String href){
		this.rel=rel;
		this.href=href;
	}
}
