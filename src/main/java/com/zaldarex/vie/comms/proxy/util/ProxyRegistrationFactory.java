/*
 * Loads an XML registration configuration in init() and turns it into per-instance state: the
 * server base URI, token and team space, an SSL socket factory and hostname verifier, logger,
 * proxy and domain attributes, discovery settings and injection clauses. At the end of init() it
 * builds a TokenHandler and a RemoteServerLogger from that state. Getters expose the parsed
 * values, and createRegistration() merges them into the builder returned by the subclass's
 * createSpecificRegistration(). Most getters, and createRegistration(), return null or fail until
 * init() has run, because host, classLocation, serverBaseURI and the loggers are only assigned
 * there. The nested InjectionClause turns include and exclude rules into regexes and a port BitSet
 * for matching.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.logger.util.RemoteServerLogger;
import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.zaldarex.vie.comms.util.PlainThreadFactory;
import com.zaldarex.vie.comms.util.TokenHandler;
import com.zaldarex.vie.comms.util.Utils;
import com.zaldarex.vie.comms.version.Version;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.CodeSource;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Creates the registration for proxies.
 * <p>
 * This class can be subclassed to create specific proxy registrations which embed their type
 * discriminators and other specific details. See {@link #createSpecificRegistration()} and
 * {@link #getSourceType()}.
 */
public abstract class ProxyRegistrationFactory {
    /**
     * Shared by the outer class and by InjectionClause, which logs its parse warnings through this
     * static field.
     */
    private static final Logger logger = LoggerFactory.getLogger(ProxyRegistrationFactory.class);

    /**
     * Trust manager whose client and server checks return without inspecting the chain, and which
     * reports an empty issuer list; init installs it only when the ssl element has trustAll set to
     * true.
     */
    private static final X509TrustManager TRUST_ALL = new X509TrustManager() {
        public void checkClientTrusted(final X509Certificate[] x509Certificates, final String s) throws CertificateException {
        }

        public void checkServerTrusted(final X509Certificate[] x509Certificates, final String s) throws CertificateException {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    /**
     * Hostname verifier that returns true for every host and session; init installs it only
     * together with TRUST_ALL.
     */
    private static final HostnameVerifier TRUST_ALL_VERIFIER = new HostnameVerifier() {
        public boolean verify(final String hostname, final SSLSession sslSession) {
            return true;
        }
    };
    /**
     * Key store type used for the trust store when the ssl element has no trustStoreType
     * attribute.
     */
    private static final String DEFAULT_KEYSTORE_TYPE = "jks";

    /**
     * Element and attribute names that init looks up in the configuration; they are protected, so
     * subclasses can use them when reading getConfigurationDocument().
     */
    protected static final String SERVER_ELEMENT = "server";
    protected static final String BASE_URL_ATTRIBUTE = "base-url";
    protected static final String SECURITY_TOKEN_ATTRIBUTE = "security-token";
    protected static final String TEAM_SPACE_ID_ATTRIBUTE = "team-space-id";
    protected static final String SERVER_SSL_ELEMENT = "ssl";
    protected static final String SERVER_TRUSTALL = "trustAll";
    protected static final String SERVER_TRUSTSTORE = "trustStore";
    protected static final String SERVER_TRUSTSTORE_PASSWORD = "trustStorePassword";
    protected static final String SERVER_TRUSTSTORE_TYPE = "trustStoreType";
    protected static final String SERVER_SSL_PROTOCOL = "protocol";

    protected static final String HTTP_PROXY_ELEMENT = "http-proxy";
    protected static final String HTTPS_PROXY_ELEMENT = "https-proxy";
    protected static final String SSL_SETTINGS_ELEMENT = "ssl-settings";
    protected static final String DOMAINS_ELEMENT = "domains";
    protected static final String IDENTIFIER_ELEMENT = "identifier";
    protected static final String STATISTICS_ELEMENT = "statistics";
    protected static final String DOMAIN_ELEMENT = "domain";
    protected static final String NAME_ATTRIBUTE = "name";
    protected static final String INITIAL_STATE_ATTRIBUTE = "initial-state";
    protected static final String ENVIRONMENT_ELEMENT = "environment";
    protected static final String LOGGER_ELEMENT = "logger";
    protected static final String LOGGER_LEVEL_ATTRIBUTE = "level";
    protected static final String CHAIN_PROXY_ELEMENT = "proxy";
    protected static final String OBSERVED_RESOURCES_ELEMENT = "observed-resources";
    protected static final String EXCLUDE_ELEMENT = "exclude";
    protected static final String DISCOVERY_ELEMENT = "discovery";
    protected static final String CREDENTIALS_ELEMENT = "credentials";
    protected static final String CAPTURE_ATTRIBUTE = "capture";
    protected static final String FREQUENCY_ATTRIBUTE = "frequency";
    protected static final String REPORTING_ELEMENT = "reporting";

    protected static final String HTTP_PROXY_INJECT_ELEMENT = "http-proxy-inject";
    protected static final String INJECT_ELEMENT = "inject";
    protected static final String INJECT_CLAUSE_INCLUDE_ELEMENT = "include";
    protected static final String INJECT_CLAUSE_EXCLUDE_ELEMENT = "exclude";
    protected static final String INJECT_CLAUSE_HOST_ATTRIBUTE = "host";
    protected static final String INJECT_CLAUSE_PORT_ATTRIBUTE = "port";
    protected static final String INJECT_CLAUSE_PATH_ATTRIBUTE = "path";

    protected static final String READ_CONTROL_ELEMENT = "read-control";
    protected static final String MAX_CHUNKED_READ_TIME_ATTRIBUTE = "maxChunkedReadTime";
    protected static final String RTCP_ATTRIBUTE = "rtcp";
    protected static final String HQS_ATTRIBUTE = "hqs";

    /**
     * Local machine name from getMachineName(); null until init runs.
     */
    private String host;

    /**
     * Code source URL of this class, with spaces escaped where needed; set in init and required by
     * createRegistration.
     */
    private URL classLocation;
    /**
     * Passed unchanged to DocumentBuilder.parse, which treats it as a URI string, not a file path.
     */
    private final String configLocation;
    private String user;
    private String osName;
    private String pid;
    private String name;

    /**
     * Check whether the specified host is one of the localhost names.
     *
     * @param host host name
     * @return true if <code>host</code> is one of the localhost names.
     */
    public static boolean isLocalhost(String host) {
        if (host == null) {
            return false;
        }
        host = host.trim();
        return ("localhost".equals(host.toLowerCase()) || "127.0.0.1".equals(host) || "::1".equals(host));
    }

    public static String getMachineName() throws UnknownHostException {
        // Resolves the local host through InetAddress and can throw UnknownHostException, which
        // init wraps in a ProxyRegistrationException.
        return InetAddress.getLocalHost().getHostName();
    }

    /**
     * Stays 0 unless the statistics element has initial-state="on" (any case), which makes it 1.
     */
    private int initialObservationLevel = 0;

    /**
     * Starts as the JVM-wide HttpsURLConnection defaults; init replaces the socket factory only in
     * one of its three SSL branches, and the verifier only in the trustAll branch.
     */
    private SSLSocketFactory sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * When set, always ends with "/", because init appends one before building the URI.
     */
    private URI serverBaseURI;
    /**
     * Wraps the server's security-token attribute; it stays null when that attribute is missing or
     * empty.
     */
    private ObjectCommunicatorImpl.SecurityToken securityToken;
    private boolean captureCredentials = false;

    /**
     * Keeps 10 unless the reporting element's frequency attribute parses as an integer; any parsed
     * integer is stored as it is.
     */
    private int observationsFrequency = 10;

    /**
     * Stays -1 when read-control or its maxChunkedReadTime attribute is absent or not an integer.
     */
    private int maxChunkedReadTime = -1;
    /**
     * Three-state flag: true or false when the rtcp or hqs attributes say so, and null when
     * isConnectionToLegacyServer must fall back to the URI path.
     */
    private Boolean legacyServerFlag = null;
    private String teamSpaceId;
    /**
     * Attribute name to value, copied from the first logger element only.
     */
    private final Map<String, String> logAttributes = new HashMap<>();
    /**
     * Attributes of the first http-proxy element, plus its first nested proxy element's attributes
     * under keys prefixed "proxy/".
     */
    private final Map<String, String> proxyAttributes = new HashMap<>();
    /**
     * Same layout as proxyAttributes, filled from ssl-settings, or from https-proxy when no
     * ssl-settings element exists.
     */
    private final Map<String, String> secureProxyAttributes = new HashMap<>();

    /**
     * Domain name to environment names in document order; if two domains share a name, the later
     * one replaces the earlier.
     */
    private final Map<String, List<String>> registrationDomains = new HashMap<>();
    /**
     * Attributes of http-proxy-inject merged with those of its first inject element; an inject
     * attribute overwrites a same-named one from the parent.
     */
    private final Map<String, String> proxyInjectAttributes = new HashMap<>();
    /**
     * Include and exclude clauses in the order of the direct children of http-proxy-inject.
     */
    private final List<InjectionClause> injectionClauses = new ArrayList<>();

    private Document document;
    private ServerLogger serverLogger;

    /**
     * Thread factory handed to RemoteServerLogger at the end of init.
     */
    private final ThreadFactory factory;
    private TokenHandler tokenHandler;

    /**
     * Attribute name of the exclude elements mapped to one compiled alternation of all their
     * values for that name.
     */
    private final Map<String, Pattern> observedResourcesExcludes = new HashMap<>();

    public ProxyRegistrationFactory(final String configLocationUri) {
        // Uses a PlainThreadFactory for the remote logger's threads.
        this(new PlainThreadFactory(), configLocationUri);
    }

    public ProxyRegistrationFactory(ThreadFactory factory, final String configLocationUri) {
        this.factory = factory;
        this.configLocation = configLocationUri;
    }

    /**
     * Resolves "registration.xml" against the class location. For a directory such as
     * file:/opt/x/classes/ this gives file:/opt/x/classes/registration.xml. For a jar at
     * file:/opt/x/lib/a.jar the last segment is replaced, giving file:/opt/x/lib/registration.xml.
     */
    public static URI getDefaultConfigLocation() {
        try {
            return findURIClassLocation().toURI().resolve("registration.xml");
        } catch (URISyntaxException e) {
            return null;
        } catch (NullPointerException e) {
            // A NullPointerException raised while looking up the class location also ends in null
            // instead of propagating.
            return null;
        }
    }

    /**
     * The steps run in order: collect the environment, parse the XML, read each section, then
     * build the TokenHandler and the server logger. The last two depend on the fields filled
     * earlier. Any failure is rethrown as ProxyRegistrationException, leaving the fields that were
     * already set in place.
     */
    public void init() throws ProxyRegistrationException {
        logger.log(Level.INFO, "RIT Version: " + Version.CURRENT_VERSION);
        try {
            host = getMachineName();
        } catch (UnknownHostException e) {
            throw new ProxyRegistrationException("Failed to get proxy host", e);
        }
        classLocation = findURIClassLocation();
        user = System.getProperty("user.name");
        osName = System.getProperty("os.name");
        // Stores the runtime MXBean name exactly as returned, without extracting a number from it.
        pid = ManagementFactory.getRuntimeMXBean().getName();

        logger.log(Level.INFO, "Loading configuration from " + configLocation);
        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // Do not resolve external entities while reading the configuration
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            final DocumentBuilder db = dbf.newDocumentBuilder();

            // If this throws, document stays null and no section is read.
            document = db.parse(configLocation);
            final Element root = document.getDocumentElement();
            // getElementsByTagName searches every descendant, not only direct children, so a
            // server element anywhere in the tree is found, and only the first one is used.
            NodeList nl = root.getElementsByTagName(SERVER_ELEMENT);

            if (nl.getLength() > 0) {
                final Element server = (Element) nl.item(0);
                String serverURL = Java5SafeIDNUtils.encodeHostWithinURI(server.getAttribute(BASE_URL_ATTRIBUTE));
                if (!serverURL.endsWith("/")) {
                    serverURL = serverURL + "/";
                }
                serverBaseURI = new URI(serverURL);
                String token = server.getAttribute(SECURITY_TOKEN_ATTRIBUTE);
                // DOM getAttribute returns "" for a missing attribute, so the length test is the
                // check that actually matters here.
                if (token != null && token.length() != 0) {
                    securityToken = new ObjectCommunicatorImpl.SecurityToken(token);
                }
                String spaceId = server.getAttribute(TEAM_SPACE_ID_ATTRIBUTE);
                // The id is accepted only when it is non-empty and contains neither "/" nor "%"; a
                // value such as "a/b" is ignored without a warning and teamSpaceId stays null.
                if (spaceId != null && spaceId.length() != 0 && !spaceId.contains("/") && !spaceId.contains("%")) {
                    teamSpaceId = spaceId;
                }
                String rtcp = server.getAttribute(RTCP_ATTRIBUTE);
                String hqs = server.getAttribute(HQS_ATTRIBUTE);
                // A "true" in either attribute wins; e.g. rtcp="false" hqs="true" gives true. When
                // neither attribute is "true" or "false", the flag stays null.
                if ("true".equals(rtcp) || "true".equals(hqs)) {
                    legacyServerFlag = true;
                } else if ("false".equals(rtcp) || "false".equals(hqs)) {
                    legacyServerFlag = false;
                }
                String protocols = null;
                boolean trustAll = false;
                TrustManagerFactory tmFactory = null;
                nl = server.getElementsByTagName(SERVER_SSL_ELEMENT);
                if (nl.getLength() > 0) {
                    Element ssl = (Element) nl.item(0);
                    // Boolean.valueOf accepts "true" in any case; a missing or other value gives
                    // false.
                    trustAll = Boolean.valueOf(ssl.getAttribute(SERVER_TRUSTALL));
                    protocols = ssl.getAttribute(SERVER_SSL_PROTOCOL);

                    // A trust store is loaded only when trustAll is off and a trustStore path is
                    // given; the password defaults to "" and the type to jks.
                    if (!trustAll && ssl.getAttribute(SERVER_TRUSTSTORE).length() > 0) {
                        String path = ssl.getAttribute(SERVER_TRUSTSTORE);
                        String password = ssl.hasAttribute(SERVER_TRUSTSTORE_PASSWORD) ? ssl.getAttribute(SERVER_TRUSTSTORE_PASSWORD) : "";
                        String type = ssl.hasAttribute(SERVER_TRUSTSTORE_TYPE) ? ssl.getAttribute(SERVER_TRUSTSTORE_TYPE) : DEFAULT_KEYSTORE_TYPE;

                        try {
                            KeyStore ts = loadKeyStore(path, password, type);
                            tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            tmFactory.init(ts);
                        } catch (KeyStoreException e) {
                            throw new ProxyRegistrationException("Unsupported KeyStore type: " + type, e);
                        } catch (NoSuchAlgorithmException e) {
                            throw new ProxyRegistrationException("Unknown KeyStore algorithm: " + e.getMessage(), e);
                        } catch (FileNotFoundException e) {
                            throw new ProxyRegistrationException("Failed to find trusted KeyStore file: " + path, e);
                        } catch (Throwable e) {
                            throw new ProxyRegistrationException("Failed to load trusted certificates from KeyStore: " + e.getMessage(), e);
                        }

                    }
                }
                try {
                    // Branch order matters. trustAll replaces both the factory and the verifier.
                    // Trust managers from the store replace only the factory. Without the
                    // javax.net.ssl.trustStore system property, a context is built with null trust
                    // managers, so the JSSE default trust applies. Otherwise the
                    // HttpsURLConnection defaults stay in place. Each branch honours the protocol
                    // attribute.
                    if (trustAll) {
                        sslSocketFactory = createSSLSocketFactory(protocols, TRUST_ALL);
                        hostnameVerifier = TRUST_ALL_VERIFIER;
                    } else if (tmFactory != null && tmFactory.getTrustManagers().length > 0) {
                        sslSocketFactory = createSSLSocketFactory(protocols, tmFactory.getTrustManagers());
                    } else if (System.getProperty("javax.net.ssl.trustStore") == null) {
                        // The cast makes the varargs call pass a null array rather than an array
                        // holding one null element.
                        sslSocketFactory = createSSLSocketFactory(protocols, (TrustManager[]) null);
                    }
                } catch (NoSuchAlgorithmException e) {
                    throw new ProxyRegistrationException("Invalid SSL Protocol: " + e.getMessage(), e);
                } catch (KeyManagementException e) {
                    throw new ProxyRegistrationException("Failed to initalise SSLContext: " + e.getMessage(), e);
                }
            }

            // Logger attributes are copied verbatim; getLogLevel later reads the level attribute
            // from this map.
            nl = root.getElementsByTagName(LOGGER_ELEMENT);
            if (nl.getLength() > 0) {
                final Element proxy = (Element) nl.item(0);
                final NamedNodeMap attributes = proxy.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    final Node attribute = attributes.item(i);
                    logAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }
            }
            nl = root.getElementsByTagName(IDENTIFIER_ELEMENT);
            if (nl.getLength() > 0) {
                final Element identifier = (Element) nl.item(0);
                // If identifier exists but has no name attribute, name becomes "" rather than
                // null, and createRegistration then sets an empty name.
                name = identifier.getAttribute(NAME_ATTRIBUTE);
            }
            nl = root.getElementsByTagName(READ_CONTROL_ELEMENT);
            if (nl.getLength() > 0) {
                final Element readControl = (Element) nl.item(0);
                final String s = readControl.getAttribute(MAX_CHUNKED_READ_TIME_ATTRIBUTE);
                try {
                    maxChunkedReadTime = Integer.parseInt(s);
                } catch (NumberFormatException ignored) {
                }
            }
            // Falls back to the root, so an older layout with statistics, observed-resources,
            // credentials and reporting directly under the root still works.
            Element discoveryRoot = root;
            // Ensure we've got the latest registration.xml where these statistics settings are
            // grouped within a "discovery" element. If not all will continue to work.
            nl = root.getElementsByTagName(DISCOVERY_ELEMENT);
            // Exactly one discovery element is needed; with two or more, the search continues from
            // the root across the whole tree.
            if (nl.getLength() == 1) {
                discoveryRoot = (Element) nl.item(0);
            }

            nl = discoveryRoot.getElementsByTagName(STATISTICS_ELEMENT);
            if (nl.getLength() > 0) {
                final Element identifier = (Element) nl.item(0);
                final String s = identifier.getAttribute(INITIAL_STATE_ATTRIBUTE);
                if ("on".equalsIgnoreCase(s)) {
                    initialObservationLevel = 1;
                }
            }

            // Values are gathered per attribute name across every exclude element and joined with
            // "|". For example, <exclude type="a.*"/> and <exclude type="b"/> give type ->
            // "a.*|b".
            final Map<String, String> tempExcludes = new HashMap<>();
            nl = discoveryRoot.getElementsByTagName(OBSERVED_RESOURCES_ELEMENT);
            if (nl.getLength() > 0) {
                Element observedResources = (Element) nl.item(0);
                NodeList excludesList = observedResources.getElementsByTagName(EXCLUDE_ELEMENT);
                for (int i = 0; i < excludesList.getLength(); i++) {
                    final Element excludes = (Element) excludesList.item(i);
                    final NamedNodeMap attributes = excludes.getAttributes();
                    for (int j = 0; j < attributes.getLength(); j++) {
                        final Node attribute = attributes.item(j);
                        String s = tempExcludes.get(attribute.getNodeName());
                        if (s != null) {
                            s = s + "|" + attribute.getNodeValue();
                        } else {
                            s = attribute.getNodeValue();
                        }
                        tempExcludes.put(attribute.getNodeName(), s);
                    }
                }
            }
            // Accumulate the attributes data into a single pattern per type
            for (Map.Entry<String, String> entry : tempExcludes.entrySet()) {
                final String val = entry.getValue();
                try {
                    // If the combined pattern does not compile, that attribute name gets no entry
                    // at all, not just the faulty part; other names are unaffected.
                    Pattern p = Pattern.compile(val);
                    observedResourcesExcludes.put(entry.getKey(), p);
                } catch (PatternSyntaxException e) {
                    logger.log(Level.WARNING, "A syntax exception occurred processing observed resource excludes list " + val);
                }
            }

            nl = discoveryRoot.getElementsByTagName(CREDENTIALS_ELEMENT);
            if (nl.getLength() > 0) {
                final Element identifier = (Element) nl.item(0);
                final String s = identifier.getAttribute(CAPTURE_ATTRIBUTE);
                // Credentials capture is enabled only by capture="on" (any case); anything else
                // leaves it off.
                if ("on".equalsIgnoreCase(s)) {
                    captureCredentials = true;
                }
            }

            nl = discoveryRoot.getElementsByTagName(REPORTING_ELEMENT);
            if (nl.getLength() > 0) {
                final Element identifier = (Element) nl.item(0);
                final String s = identifier.getAttribute(FREQUENCY_ATTRIBUTE);
                try {
                    observationsFrequency = Integer.parseInt(s);
                } catch (NumberFormatException ignored) {
                }
            }

            // A nested proxy element such as <proxy host="p" port="3128"/> is stored as
            // "proxy/host" -> "p" and "proxy/port" -> "3128", so its keys cannot clash with the
            // http-proxy element's own attributes.
            nl = root.getElementsByTagName(HTTP_PROXY_ELEMENT);
            if (nl.getLength() > 0) {
                final Element proxy = (Element) nl.item(0);
                final NamedNodeMap attributes = proxy.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    final Node attribute = attributes.item(i);
                    proxyAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }

                // Searches all descendants of this http-proxy element, so the chained proxy need
                // not be a direct child.
                final NodeList pnl = proxy.getElementsByTagName(CHAIN_PROXY_ELEMENT);
                if (pnl.getLength() > 0) {
                    final Element chainedProxy = (Element) pnl.item(0);

                    final NamedNodeMap chainAttrs = chainedProxy.getAttributes();
                    for (int i = 0; i < chainAttrs.getLength(); i++) {
                        final Node attribute = chainAttrs.item(i);
                        proxyAttributes.put("proxy/" + attribute.getNodeName(), attribute.getNodeValue());
                    }
                }

            }
            nl = root.getElementsByTagName(SSL_SETTINGS_ELEMENT);
            // Fall back to the https-proxy element when no ssl-settings element is present
            if (nl.getLength() == 0) {
                nl = root.getElementsByTagName(HTTPS_PROXY_ELEMENT);
                logger.log(Level.INFO, "No " + SSL_SETTINGS_ELEMENT + " element detected, looking for " + HTTPS_PROXY_ELEMENT
                        + " element");
            }
            if (nl.getLength() > 0) {
                final Element proxy = (Element) nl.item(0);
                final NamedNodeMap attributes = proxy.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    final Node attribute = attributes.item(i);
                    secureProxyAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }

                final NodeList pnl = proxy.getElementsByTagName(CHAIN_PROXY_ELEMENT);
                if (pnl.getLength() > 0) {
                    final Element chainedProxy = (Element) pnl.item(0);

                    final NamedNodeMap chainAttrs = chainedProxy.getAttributes();
                    for (int i = 0; i < chainAttrs.getLength(); i++) {
                        final Node attribute = chainAttrs.item(i);
                        secureProxyAttributes.put("proxy/" + attribute.getNodeName(), attribute.getNodeValue());
                    }
                }

            }
            // Each domain's environments are searched only inside that domain element. A domain
            // with no name attribute is stored under the key "".
            nl = root.getElementsByTagName(DOMAINS_ELEMENT);
            if (nl.getLength() > 0) {
                final Element domains = (Element) nl.item(0);
                final NodeList dnl = domains.getElementsByTagName(DOMAIN_ELEMENT);
                for (int i = 0; i < dnl.getLength(); i++) {
                    final Element domain = (Element) dnl.item(i);
                    final String dName = domain.getAttribute(NAME_ATTRIBUTE);

                    final NodeList enl = domain.getElementsByTagName(ENVIRONMENT_ELEMENT);
                    final List<String> envs = new ArrayList<>();
                    for (int j = 0; j < enl.getLength(); j++) {
                        final Element environment = (Element) enl.item(j);
                        envs.add(environment.getAttribute(NAME_ATTRIBUTE));
                    }
                    registrationDomains.put(dName, envs);
                }
            }

            nl = root.getElementsByTagName(HTTP_PROXY_INJECT_ELEMENT);
            if (nl.getLength() > 0) {
                final Element proxyInject = (Element) nl.item(0);
                NamedNodeMap attributes = proxyInject.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    final Node attribute = attributes.item(i);
                    proxyInjectAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                }

                nl = proxyInject.getElementsByTagName(INJECT_ELEMENT);
                if (nl.getLength() > 0) {
                    final Element inject = (Element) nl.item(0);
                    attributes = inject.getAttributes();
                    for (int i = 0; i < attributes.getLength(); i++) {
                        final Node attribute = attributes.item(i);
                        proxyInjectAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
                    }
                }

                // Unlike the searches above, getChildNodes returns only direct children. Text and
                // comment nodes are skipped, and only elements named exclude or include become
                // clauses.
                nl = proxyInject.getChildNodes();
                if (nl.getLength() > 0) {
                    for (int i = 0; i < nl.getLength(); i++) {
                        Node node = nl.item(i);
                        if (node instanceof Element) {
                            final Element clause = (Element) node;
                            boolean exclude = false;
                            if (EXCLUDE_ELEMENT.equals(clause.getNodeName())) {
                                exclude = true;
                            } else if (!INJECT_CLAUSE_INCLUDE_ELEMENT.equals(clause.getNodeName())) {
                                continue;
                            }
                            // This local host shadows the field of the same name; it holds the
                            // clause's host regex, not the machine name.
                            final String host = clause.getAttribute(INJECT_CLAUSE_HOST_ATTRIBUTE);
                            final String port = clause.getAttribute(INJECT_CLAUSE_PORT_ATTRIBUTE);
                            final String path = clause.getAttribute(INJECT_CLAUSE_PATH_ATTRIBUTE);
                            final InjectionClause ic = new InjectionClause(exclude, host, port, path);
                            injectionClauses.add(ic);
                        }
                    }
                }
            }
            // Both collaborators receive the same socket factory, verifier and legacy decision, so
            // they always connect to the server the same way. The token is passed as its raw
            // string, or null when none was configured.
            tokenHandler = new TokenHandler(serverBaseURI, securityToken != null ? securityToken.securityToken : null, sslSocketFactory,
                    hostnameVerifier, isConnectionToLegacyServer());
            // Calls the subclass's getSourceType() here, so that implementation must already work
            // when init runs.
            serverLogger = new RemoteServerLogger(factory, getLogLevel(), getSourceType(), getHost(), serverBaseURI, sslSocketFactory,
                    hostnameVerifier, tokenHandler, isConnectionToLegacyServer(), teamSpaceId);
        } catch (ParserConfigurationException e) {
            throw new ProxyRegistrationException("Failed to create document builder", e);
        } catch (URISyntaxException e) {
            throw new ProxyRegistrationException("Invalid server base URL", e);
        } catch (MalformedURLException e) {
            throw new ProxyRegistrationException("Failed to resolve log URL", e);
        } catch (SAXException e) {
            throw new ProxyRegistrationException("Failed to parse " + configLocation, e);
        } catch (FileNotFoundException e) {
            throw new ProxyRegistrationException("Failed to find file " + e.getMessage(), e);
        } catch (IOException e) {
            throw new ProxyRegistrationException("Failed to parse " + configLocation, e);
        }
    }

    public com.zaldarex.vie.comms.logger.Logger.LogEvent.Level getLogLevel() {
        // Reads the logger level attribute as an enum through Utils.defaultIfNotEnumValue, with
        // ServerLogger.DEFAULT_LOG_LEVEL as the fallback.
        return getLogAttribute(LOGGER_LEVEL_ATTRIBUTE, ServerLogger.DEFAULT_LOG_LEVEL);
    }

    public String getHost() {
        return host;
    }

    public URL getClassLocation() {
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

    public String getTeamSpaceId() {
        return teamSpaceId;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public String getLogAttribute(final String name) {
        return logAttributes.get(name);
    }

    public String getLogAttribute(final String name, final String defaultValue) {
        // Falls back to defaultValue through Utils.defaultIfEmpty when the attribute is absent.
        return Utils.defaultIfEmpty(logAttributes.get(name), defaultValue);
    }

    public <T extends Enum<T>> T getLogAttribute(final String name, final T defaultValue) {
        return Utils.defaultIfNotEnumValue(logAttributes.get(name), defaultValue);
    }

    public String getProxyAttribute(final String name) {
        return proxyAttributes.get(name);
    }

    public String getSecureProxyAttribute(final String name) {
        return secureProxyAttributes.get(name);
    }

    public String getProxyAttribute(final String name, final String defaultValue) {
        return Utils.defaultIfEmpty(proxyAttributes.get(name), defaultValue);
    }

    public String getSecureProxyAttribute(final String name, final String defaultValue) {
        return Utils.defaultIfEmpty(secureProxyAttributes.get(name), defaultValue);
    }

    public <T extends Enum<T>> T getProxyAttribute(final String name, final T defaultValue) {
        return Utils.defaultIfNotEnumValue(proxyAttributes.get(name), defaultValue);
    }

    public String getProxyInjectAttribute(final String name) {
        return proxyInjectAttributes.get(name);
    }

    /**
     * Returns the field itself, so changes made by callers alter this factory's clause list;
     * compare getRegistrationDomains, which returns an unmodifiable view.
     */
    public List<InjectionClause> getProxyInjectionClauses() {
        return injectionClauses;
    }

    public Map<String, List<String>> getRegistrationDomains() {
        return Collections.unmodifiableMap(registrationDomains);
    }

    public Document getConfigurationDocument() {
        return document;
    }

    /**
     * Requires init to have run first: getClassLocation() is only set there, and calling toString
     * on it before then throws. Generic fields are set after createSpecificRegistration, so they
     * override any of the same values the subclass set.
     */
    public Proxy.Registration createRegistration() {
        final Proxy.Registration.Builder registration = createSpecificRegistration();

        // populate generic stuff
        registration.setUsername(getUser());
        registration.setClassLocation(getClassLocation().toString());
        registration.setConfigLocation(getConfigLocation());
        registration.setHost(getHost());
        registration.setVersion(Version.CURRENT_VERSION);
        registration.setOsName(getOsName());
        registration.setPid(getPid());
        registration.setInitialObservationLevel(getInitialObservationLevel());

        if (getName() != null) {
            registration.setName(getName());
        }
        // Domains follow HashMap iteration order, not document order; the environment lists keep
        // document order.
        for (final Map.Entry<String, List<String>> entry : getRegistrationDomains().entrySet()) {
            final Proxy.RegistrationDomain.Builder domain = Proxy.RegistrationDomain.newBuilder();
            domain.setName(entry.getKey());
            domain.addAllEnvironmentNames(entry.getValue());
            registration.addRegistrationDomains(domain);
        }
        registration.setLogLevel(getLogLevel());

        return registration.build();
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public ServerLogger getServerLogger() {
        return serverLogger;
    }

    public TokenHandler getTokenHandler() {
        return tokenHandler;
    }

    public boolean isConnectionToLegacyServer() {
        // An explicit rtcp or hqs flag wins. Otherwise the base path is upper-cased and checked,
        // so "/foo/rtcp/" and "/foo/Rtcp" both give true.
        if (legacyServerFlag != null) {
            return legacyServerFlag;
        }
        final String path = serverBaseURI.getPath().toUpperCase();
        return path.endsWith("RTCP/") || path.endsWith("RTCP");
    }

    public boolean hasHTTPProxy() {
        // True only when http-proxy had at least one attribute of its own or a chained proxy
        // attribute; an empty http-proxy element gives false.
        return !proxyAttributes.isEmpty();
    }

    public boolean hasHTTPSProxy() {
        return !secureProxyAttributes.isEmpty();
    }

    public ObjectCommunicatorImpl.SecurityToken getSecurityToken() {
        return securityToken;
    }

    public int getInitialObservationLevel() {
        return initialObservationLevel;
    }

    public Map<String, Pattern> getExcludedObservationResourcePatterns() {
        // Returns the field itself, not a copy.
        return observedResourcesExcludes;
    }

    public boolean shouldAlwaysIncludeResourceTypeInObservations() {
        // Always false in this class; subclasses may override it.
        return false;
    }

    public boolean allowCredentialsCapture() {
        return captureCredentials;
    }

    public int getObservationsFrequency() {
        return observationsFrequency;
    }

    public int getMaxChunkedReadTime() {
        return maxChunkedReadTime;
    }

    protected abstract com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType getSourceType();

    protected abstract Proxy.Registration.Builder createSpecificRegistration();

    /**
     * The stream is closed in finally even when load fails. An empty password becomes an empty
     * char array and is not passed as null.
     */
    private KeyStore loadKeyStore(String path, String password, String type) throws KeyStoreException, FileNotFoundException, IOException,
            NoSuchAlgorithmException, CertificateException {
        InputStream is = null;
        try {
            final KeyStore keyStore = KeyStore.getInstance(type);
            is = new FileInputStream(path);
            keyStore.load(is, password.toCharArray());
            return keyStore;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    private SSLSocketFactory createSSLSocketFactory(String protocols, TrustManager... trustManagers) throws NoSuchAlgorithmException,
            KeyManagementException {
        final SSLContext ctx = getSSLContext(protocols);
        // Null key managers and a null SecureRandom make SSLContext.init use its defaults for
        // both; only the trust managers come from the caller.
        ctx.init(null, trustManagers, null);
        return ctx.getSocketFactory();
    }

    /**
     * Tries each protocol in order and returns the first one the provider supports, trimming
     * spaces; e.g. "TLSv1.3, TLSv1.2" tries "TLSv1.3" and then "TLSv1.2". When none works, the
     * last failure is thrown. The "No protocols specified" exception is thrown only when the split
     * yields no entries, e.g. for the string ",".
     */
    private SSLContext getSSLContext(String protocolsString) throws NoSuchAlgorithmException {
        final List<String> protocols;
        if (protocolsString == null || protocolsString.trim().equals("")) {
            // Fallback order used when the protocol attribute is missing or blank.
            protocols = Arrays.asList(new String[] { "SSL_TLSv2", "TLS", "TLSv1" });
        } else {
            protocols = Arrays.asList(protocolsString.split(","));
        }
        NoSuchAlgorithmException e = new NoSuchAlgorithmException("No protocols specified");
        for (String prot : protocols) {
            try {
                return SSLContext.getInstance(prot.trim());
            } catch (final NoSuchAlgorithmException nsae) {
                e = nsae;
            }
        }
        throw e;
    }

    /**
     * If the URL cannot be turned into a URI, spaces are replaced with %20; e.g. file:/C:/My
     * Tools/a.jar becomes file:/C:/My%20Tools/a.jar. If that rebuild fails, the original URL is
     * returned.
     */
    private static URL findURIClassLocation() {
        URL url = findClassLocation();
        try {
            url.toURI();
        } catch (URISyntaxException e) {
            try {
                url = new URL(url.toString().replace(" ", "%20"));
            } catch (MalformedURLException e1) {
                // continue
            }
        }
        return url;

    }

    /**
     * Prefers the protection domain's code source location. Otherwise it takes the class file's
     * resource URL and keeps the part from "file:" up to "!", so
     * jar:file:/opt/a.jar!/com/.../ProxyRegistrationFactory.class yields file:/opt/a.jar.
     */
    private static URL findClassLocation() {
        URL location = null;
        final CodeSource codeSource = ProxyRegistrationFactory.class.getProtectionDomain().getCodeSource();
        if (codeSource != null) {
            location = codeSource.getLocation();
        }
        if (location == null) {
            if (codeSource != null) {
                logger.log(Level.DEBUG, "Cannot get location from codesource " + codeSource.toString());
            }
            final String urlString = whereFrom(ProxyRegistrationFactory.class);
            logger.log(Level.DEBUG, "url string " + urlString);
            try {
                location = new URL(urlString.substring(urlString.indexOf("file:"), urlString.indexOf('!')));
            } catch (MalformedURLException e) {
                throw new AssertionError(e);
            }
        }
        return location;
    }

    /**
     * A class loaded by the bootstrap loader has a null class loader, so the lookup climbs from
     * the system loader to its topmost parent. It returns null when no loader or resource is
     * found.
     */
    private static String whereFrom(final Class<?> c) {
        java.lang.ClassLoader loader = c.getClassLoader();
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
            while (loader != null && loader.getParent() != null) {
                loader = loader.getParent();
            }
        }
        if (loader != null) {
            final String name = c.getName();
            final URL resource = loader.getResource(name.replace('.', '/') + ".class");
            if (resource != null) {
                return resource.toString();
            }
        }
        return null;
    }

    /**
     * One include or exclude rule from http-proxy-inject. A criterion that is not set, or whose
     * value is empty or invalid, matches everything, so a clause with no usable criteria matches
     * every request.
     */
    public static class InjectionClause {
        private final boolean exclude;
        private final String host;
        private final String port;
        private final String path;
        private Pattern hostPattern;
        private Pattern pathPattern;
        private BitSet ports;

        public InjectionClause(final boolean exclude, final String host, final String port, final String path) {
            this.exclude = exclude;
            // Keeps the trimmed raw text only for toString; matching uses the compiled fields
            // below.
            this.host = (host != null ? host.trim() : null);
            this.port = (port != null ? port.trim() : null);
            this.path = (path != null ? path.trim() : null);
            // An empty host leaves hostPattern null. An invalid regex is logged and also leaves it
            // null, so matchesHost then accepts any host.
            if (host != null && !"".equals(host.trim())) {
                try {
                    hostPattern = Pattern.compile(host.trim());
                } catch (PatternSyntaxException e) {
                    logger.log(Level.WARNING, "A syntax exception occurred processing injection include/exclude host value: " + host);
                }
            }
            // A comma list of ports and inclusive ranges; e.g. "80,8000-8080" sets bit 80 and bits
            // 8000 to 8080. Bad parts are logged and skipped while valid ones are kept. A range
            // needs its end above its start, so "90-90" and "8080-80" are rejected. "-5" splits
            // into "" and "5" and fails parsing. An empty attribute logs a warning and leaves
            // ports null.
            if (port != null) {
                final String[] parts = port.trim().split(",");
                for (String part : parts) {
                    final String[] range = part.trim().split("-");
                    if (range.length == 1) {
                        try {
                            int p = Integer.parseInt(range[0]);
                            if (ports == null) {
                                ports = new BitSet();
                            }
                            ports.set(p);
                        } catch (NumberFormatException e) {
                            logger.log(Level.WARNING, "An invalid value was encountered for injection include/exclude port: " + port);
                        }
                    } else if (range.length == 2) {
                        try {
                            int p1 = Integer.parseInt(range[0]);
                            int p2 = Integer.parseInt(range[1]);
                            if (p2 > p1) {
                                for (int i = p1; i <= p2; i++) {
                                    if (ports == null) {
                                        ports = new BitSet();
                                    }
                                    ports.set(i);
                                }
                            } else {
                                logger.log(Level.WARNING, "An invalid value was encountered for injection include/exclude port: " + port);
                            }
                        } catch (NumberFormatException e) {
                            logger.log(Level.WARNING, "An invalid value was encountered for injection include/exclude port: " + port);
                        }
                    } else {
                        logger.log(Level.WARNING, "An invalid value was encountered for injection include/exclude port: " + port);
                    }
                }
            }
            // Same rules as the host: an empty or invalid path leaves pathPattern null, so any
            // path matches.
            if (path != null && !"".equals(path.trim())) {
                try {
                    pathPattern = Pattern.compile(path.trim());
                } catch (PatternSyntaxException e) {
                    logger.log(Level.WARNING, "A syntax exception occurred processing injection include/exclude path value: " + path);
                }
            }
        }

        public boolean isExclude() {
            return exclude;
        }

        public boolean matchesHost(final String host) {
            if (hostPattern != null) {
                Matcher m = hostPattern.matcher(host);
                return m.matches();
            }
            return true;
        }

        public boolean matchesPort(final int port) {
            // The port must not be negative when a port set exists, since BitSet.get throws for
            // negative indexes.
            if (ports != null) {
                return ports.get(port);
            }
            return true;
        }

        public boolean matchesPath(final String path) {
            if (pathPattern != null) {
                // As with hosts, the whole path must match the regex, not just a substring of it.
                Matcher m = pathPattern.matcher(path);
                return m.matches();
            }
            return true;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("(").append(InjectionClause.class.getSimpleName());
            sb.append(" type=").append(exclude ? EXCLUDE_ELEMENT : INJECT_CLAUSE_INCLUDE_ELEMENT);
            // Shows the trimmed raw values; an empty string given to the constructor prints as
            // empty, and only null prints as not_specified.
            sb.append(" host=").append(host != null ? host : "not_specified");
            sb.append(" port=").append(port != null ? port : "not_specified");
            sb.append(" path=").append(path != null ? path : "not_specified");
            sb.append(")");
            return sb.toString();
        }
    }
}
