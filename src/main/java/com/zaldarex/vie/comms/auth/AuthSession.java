/*
 * Carries a session access token and the user it belongs to; the two-argument constructor fixes
 * the token type to a session token-type URN, while the no-argument one leaves all three fields
 * null.
 */
package com.zaldarex.vie.comms.auth;

public class AuthSession {
	
	private static final String ATTR_TOKEN_TYPE = "urn:jazz:params:oauth:token-type:session";
	
	public String access_token;
	public String token_type;
	public String jazz_subject;
	
	public AuthSession(){}

	public AuthSession(final String access_token, final String user){
		this.access_token=access_token;
		this.token_type=ATTR_TOKEN_TYPE;
		this.jazz_subject=user;
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getToken_type() {
		return token_type;
	}

	public String getJazz_subject() {
		return jazz_subject;
	}

	/**
	 * Only the access token and the subject feed the hash, each null counting as 0; the token type
	 * is left out.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((access_token == null) ? 0 : access_token.hashCode());
		result = prime * result
				+ ((jazz_subject == null) ? 0 : jazz_subject.hashCode());
		return result;
	}

}
