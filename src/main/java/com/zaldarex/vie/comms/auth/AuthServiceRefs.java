/*
 * Keeps a base subject URI and a list of relation links, where each link's href is built by
 * appending a given path to that subject.
 */
package com.zaldarex.vie.comms.auth;

import java.util.List;
import java.util.Vector;

public class AuthServiceRefs {
	
	public String subject;
	public List<AuthServiceRef> links=new Vector<AuthServiceRef>();

	public AuthServiceRefs(){}

	public AuthServiceRefs(final String root_uri){
		this.subject=root_uri;
	}

	/**
	 * The href is plain string concatenation with no separator added, so a null subject yields a
	 * prefix of "null".
	 */
	public void add(final String rel, final String href){
		links.add(new AuthServiceRef(rel,this.subject+href));
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(final String subject) {
		this.subject = subject;
	}

	public List<AuthServiceRef> getLinks() {
		return links;
	}

	public void setLinks(final Vector<AuthServiceRef> links) {
		this.links = links;
	}

}
