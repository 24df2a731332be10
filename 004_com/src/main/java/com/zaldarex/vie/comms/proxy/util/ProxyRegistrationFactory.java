/*
 * Reads an XML configuration file and gathers what is needed to register a proxy with a server.
 * This covers the server base URI, attribute maps for the logger and the HTTP and HTTPS proxies,
 * and a map of domain names to environment names. init must run first. It fills these fields,
 * records the local host, user, OS and code location, and creates the RemoteServerLogger that
 * getServerLogger returns. Before init, those getters return null or empty values. Subclasses
 * supply the source type and a starting Registration builder, and createRegistration adds the
 * shared fields to that builder.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.logger.Logger.LogEvent.Level;
import com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType;
import com.zaldarex.vie.comms.logger.util.RemoteServerLogger;
import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy.Registration;
import com.zaldarex.vie.comms.proxy.Proxy.RegistrationDomain;
import com.zaldarex.vie.comms.util.Utils;
import com.zaldarex.vie.comms.version.ReleaseVersion;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class ProxyRegistrationFactory {
	
	private static final Logger log;
	
	private static final String SERVER_ELEMENT = "server";
	private static final String BASE_URL_ATTRIBUTE = "base-url";
	private static final String HTTP_PROXY_ELEMENT = "http-proxy";
	private static final String HTTPS_PROXY_ELEMENT = "https-proxy";
	private static final String DOMAINS_ELEMENT = "domains";
	private static final String DOMAIN_ELEMENT = "domain";
	private static final String NAME_ATTRIBUTE = "name";
	private static final String ENVIRONMENT_ELEMENT = "environment";
	private static final String LOGGER_ELEMENT = "logger";
	private static final String LOGGER_LEVEL_ATTRIBUTE = "level";
	
	private String host;
	private String classLocation;
	
    private final String configLocation;
	private String user;
	private String osName;
	
	private URI serverBaseURI;
	/**
	 * Each map holds every attribute of the first matching element, name to value; a map stays
	 * empty when that element is absent.
	 */
	private final Map<String, String> logAttributes;
	private final Map<String, String> proxyAttributes;
	private final Map<String, String> secureProxyAttributes;
	/**
	 * Domain name mapped to the environment names listed under it; a repeated domain name keeps
	 * only the last list read.
	 */
	private final Map<String, List<String>> registrationDomains;
	
	private Document document;
	private ServerLogger serverLogger;
	
	static {
		log = Logger.getLogger(ProxyRegistrationFactory.class.getName());
	}
	
	/**
	 * Only allocates the maps; no file is read until init.
	 */
	public ProxyRegistrationFactory(String configLocation) {
		logAttributes = new HashMap<String, String>();
		proxyAttributes = new HashMap<String, String>();
		secureProxyAttributes = new HashMap<String, String>();
		registrationDomains = new HashMap<String, List<String>>();
		this.configLocation = configLocation;
	}
	
	public void init() throws ProxyRegistrationException {
		log.info("RIT Version: " + ReleaseVersion.CURRENT_VERSION.toString());

		try {
			// The host name is also the source host in every remote log event.
			host = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			throw new ProxyRegistrationException("Failed to get proxy host", e);
		}
		
		// Location of the code source that holds this class, sent in the registration.
		classLocation = ProxyRegistrationFactory.class.getProtectionDomain().getCodeSource().getLocation().toString();
		user = System.getProperty("user.name");
		osName = System.getProperty("os.name");
		
		log.info("Loading configuration from " + configLocation);
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db;
		try {
			// Do not resolve external entities from the configuration file
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			db = dbf.newDocumentBuilder();
			document = db.parse(configLocation);
			Element root = document.getDocumentElement();
			String url;
			// getElementsByTagName searches every descendant in document order, so only the first
			// server, logger, http-proxy, https-proxy and domains element is used, wherever it
			// sits.
			NodeList elements = root.getElementsByTagName(SERVER_ELEMENT);
			if(elements.getLength() > 0) {
				Element serverElement = (Element)elements.item(0);
				url = serverElement.getAttribute(BASE_URL_ATTRIBUTE);
				if(!url.endsWith("/")) {
					url += "/";
				}
				serverBaseURI = new URI(url);
			}
			elements = root.getElementsByTagName(LOGGER_ELEMENT);
			if(elements.getLength() > 0) {
				Element logElement = (Element)elements.item(0);
                NamedNodeMap attributes = logElement.getAttributes();
                for(int i = 0; i < attributes.getLength(); ++i) {
                    Node attribute = attributes.item(i);
                    logAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }
			}
			elements = root.getElementsByTagName(HTTP_PROXY_ELEMENT);
			if(elements.getLength() > 0) {
				Element proxy = (Element)elements.item(0);
                NamedNodeMap attributes = proxy.getAttributes();
                for(int i = 0; i < attributes.getLength(); ++i) {
                    Node attribute = attributes.item(i);
                    proxyAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }
			}
			elements = root.getElementsByTagName(HTTPS_PROXY_ELEMENT);
			if(elements.getLength() > 0) {
				Element proxy = (Element)elements.item(0);
                NamedNodeMap attributes = proxy.getAttributes();
                for(int i = 0; i < attributes.getLength(); ++i) {
                    Node attribute = attributes.item(i);
                    secureProxyAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }
			}
			elements = root.getElementsByTagName(DOMAINS_ELEMENT);
			if(elements.getLength() > 0) {
				// Domain elements are collected at any depth below the first domains element, and
				// environment elements at any depth below each domain.
				elements = ((Element)elements.item(0)).getElementsByTagName(DOMAIN_ELEMENT);
				for(int domainIndex = 0; domainIndex < elements.getLength(); ++domainIndex) {
					Element domainElement = (Element)elements.item(domainIndex);
					String domain = domainElement.getAttribute(NAME_ATTRIBUTE);
					NodeList envElements = domainElement.getElementsByTagName(ENVIRONMENT_ELEMENT);
					List<String> envList = new ArrayList<String>();
					for(int envIndex = 0; envIndex < envElements.getLength(); ++envIndex) {
						Element envElement = (Element)envElements.item(envIndex);
						envList.add(envElement.getAttribute(NAME_ATTRIBUTE));
					}
					registrationDomains.put(domain, envList);
				}
			}
			// Created last, so it uses the level from the logger element read above and the base
			// URI read from the server element.
			serverLogger = new RemoteServerLogger(getLogLevel(), getSourceType(), host, serverBaseURI);
		} catch (ParserConfigurationException e) {
			throw new ProxyRegistrationException("Failed to create document builder", e);
		} catch (URISyntaxException e) {
			throw new ProxyRegistrationException("Invalid Rational Test Control Panel base URL", e);
		} catch (MalformedURLException e) {
			throw new ProxyRegistrationException("Failed to resolve log URL", e);
		} catch (SAXException e) {
			throw new ProxyRegistrationException("Failed to parse "+ configLocation, e);
		} catch (IOException e) {
			throw new ProxyRegistrationException("Failed to parse "+ configLocation, e);
		}
	}
	
	protected abstract SourceType getSourceType();
	
	/**
	 * The level attribute of the logger element and DEFAULT_LOG_LEVEL go to
	 * Utils.defaultIfNotEnumValue; the Level it returns is used for the logger and placed in the
	 * registration.
	 */
	public Level getLogLevel() {
		return getLogAttribute(LOGGER_LEVEL_ATTRIBUTE, ServerLogger.DEFAULT_LOG_LEVEL);
	}

	public String getHost() {
		return host;
	}

	public String getClassLocation() {
		return classLocation;
	}
	
	public String getConfigLocation() {
		return configLocation;
	}

	public String getUser() {
		return user;
	}

	public String getOsName() {
		return osName;
	}
	
	public URI getServerBaseURI() {
		return serverBaseURI;
	}
	
	public String getLogAttribute(String name) {
		return logAttributes.get(name);
	}
	
	/**
	 * The stored value and the default go to Utils.defaultIfEmpty, which gives the result; the
	 * same holds for the proxy overloads below.
	 */
	public String getLogAttribute(String name, String defaultValue) {
		return Utils.defaultIfEmpty(logAttributes.get(name), defaultValue);
	}
	
	public <T extends Enum<T>> T getLogAttribute(String name, T defaultValue) {
		return Utils.defaultIfNotEnumValue(logAttributes.get(name), defaultValue);
	}
	
	public String getProxyAttribute(String name) {
		return proxyAttributes.get(name);
	}
	
	public String getSecureProxyAttribute(String name) {
		return secureProxyAttributes.get(name);
	}
	
	public String getProxyAttribute(String name, String defaultValue) {
		return Utils.defaultIfEmpty(proxyAttributes.get(name), defaultValue);
	}
	
	public String getSecureProxyAttribute(String name, String defaultValue) {
		return Utils.defaultIfEmpty(secureProxyAttributes.get(name), defaultValue);
	}
	
	public <T extends Enum<T>> T getProxyAttribute(String name, T defaultValue) {
		return Utils.defaultIfNotEnumValue(proxyAttributes.get(name), defaultValue);
	}

	/**
	 * Callers get a read-only view, so only init can change the domain map.
	 */
	public Map<String, List<String>> getRegistrationDomains() {
		return Collections.unmodifiableMap(registrationDomains);
	}
	
	public Document getConfigurationDocument() {
		return document;
	}
	
	/**
	 * The subclass builder is filled first, and the shared fields set here are applied on top of
	 * it. ServerPoller.start posts the result as the first registration.
	 */
	public Registration createRegistration() {
		Registration.Builder builder = createSpecificRegistration();
		builder.setUsername(getUser());
		builder.setClassLocation(getClassLocation());
		builder.setConfigLocation(getConfigLocation());
		builder.setHost(getHost());
		builder.setVersion(ReleaseVersion.CURRENT_VERSION.toString());
		builder.setOsName(getOsName());
		for(Entry<String, List<String>> e : getRegistrationDomains().entrySet()) {
			RegistrationDomain.Builder domainBuilder = RegistrationDomain.newBuilder();
			domainBuilder.setName(e.getKey());
			domainBuilder.addAllEnvironmentNames(e.getValue());
			builder.addRegistrationDomains(domainBuilder);
		}
		builder.setLogLevel(getLogLevel());
		return builder.build();
	}
	
	protected abstract Registration.Builder createSpecificRegistration();
	
	public ServerLogger getServerLogger() {
		return serverLogger;
	}
	
	/**
	 * True when the http-proxy element carried at least one attribute; an element with no
	 * attributes counts as no proxy.
	 */
	public boolean hasHTTPProxy() {
		return !proxyAttributes.isEmpty();
	}
	
	public boolean hasHTTPSProxy() {
		return !secureProxyAttributes.isEmpty();
	}
}
