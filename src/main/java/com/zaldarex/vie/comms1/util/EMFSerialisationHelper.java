package com.zaldarex.vie.comms1.util;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.util.InvalidObjectException;
import com.zaldarex.vie.comms.util.SerialisationHelper;
import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Using EMF to convert an object (XMI is the default) requires a
 * ResourceSet and a Resource to be set up. This helper sets up
 * this environment to allow the target object to be deserialised.
 */
 public class EMFSerialisationHelper implements
    SerialisationHelper<EObject> {

  private static final Logger logger = LoggerFactory.getLogger(EMFSerialisationHelper.class);

  /**
   * Only names the in-memory resource; nothing is read from or written to it. The "*" factory
   * mapping makes any name use XMI.
   */
  private final static String DUMMY_STRING_URI = "string.xmi";
  
  /**
   * Return an XML string representing the Eobject object.
   * 
   * @param object
   * @return
   */
  public String getXML(EObject object) {
    if (object == null)
      throw new IllegalArgumentException("Cannot serialise a null object");
    // The string URI is a dummy you need to give to the resource to
    // set up its environment
    URI uri = URI.createURI(DUMMY_STRING_URI);
    ResourceSet resourceSet = createNewResourceSet();
    Resource resource = resourceSet.createResource(uri);
    try{      

      
      // Adding to a resource's contents moves an EObject out of its current container. Copying
      // leaves the caller's object where it was.
      EObject copy = EcoreUtil.copy(object);
      resource.getContents().add(copy);
      
      String output = resourceToString(resource);
      // Clearing and then removing the resource leaves nothing held after the call.
      resource.getContents().clear();
      return output;
    }
    finally{
      resourceSet.getResources().remove(resource);
    }
  }

  /**
   * Create an EObject copy of the supplied XML representation.
   * 
   * @param xml
   * @return
   * @throws InvalidObjectException if the contents do not represent a valid object
   */
  public EObject getFromXML(String xml)  throws InvalidObjectException {
    // Null is rejected here. readObject never passes an empty string, because it returns null
    // first.
    if (xml == null) {
      throw new IllegalStateException("input XML should not be null");
    }
    // Make sure a SAX parser factory can be created before EMF parses
    hackToSetupParsing();
    
    URI uri = URI.createURI(DUMMY_STRING_URI);
    ResourceSet resourceSet = createNewResourceSet();
    Resource resource = resourceSet.createResource(uri);
    try {
      URIConverter.ReadableInputStream ris = new URIConverter.ReadableInputStream(xml,
          "UTF-8");

      Map<String, Object> options = new HashMap<String, Object>();
      options.put(XMLResource.OPTION_ENCODING, "UTF-8");
      // Unknown elements are recorded instead of failing the load.
      options.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
      // Do not resolve external entities
      Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
      parserFeatures.put("http://xml.org/sax/features/external-general-entities", Boolean.FALSE);
      parserFeatures.put("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE);
      options.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);
      try {
        resource.load(ris, options);
      } catch (IOException e) {
        // The exception carries the rejected XML text.
        throw new InvalidObjectException(xml);
      }
      // Should only ever be one top-level object - gets the first
      // one as the returned object
      EObject object = resource.getContents().get(0);
      // Detaches the result from the temporary resource before that resource is discarded.
      resource.getContents().clear();
      return object;
    } finally {
      resourceSet.getResources().remove(resource);
    }
  }

  /**
   * Checks that a SAX parser factory can be created; if not, the
   * javax.xml.parsers.SAXParserFactory system property is removed.
   */
  private void hackToSetupParsing() {
    try {
      // The property is removed only when factory creation fails, so the next lookup falls back to
      // the platform default.
      SAXParserFactory.newInstance();
    } catch (Exception e) {
      logger.log(Level.WARNING, e, "Failed to create SAX parser factory, unsetting system property");
      System.getProperties().remove("javax.xml.parsers.SAXParserFactory");
    } catch (FactoryConfigurationError e) {
      System.getProperties().remove("javax.xml.parsers.SAXParserFactory");
    }
  }

  private String resourceToString(Resource resource) {
    Map<String, String> options = new HashMap<String,String>();
    options.put(XMLResource.OPTION_ENCODING, "UTF-8");
    
    StringWriter sw = new StringWriter();
    URIConverter.WriteableOutputStream uws = new URIConverter.WriteableOutputStream(sw, "UTF-8");
    try {
      resource.save(uws, options);
    } catch (Resource.IOWrappedException e) {
      // Keeps EMF's message for the wrapped underlying cause.
      throw new IllegalStateException(e.getMessage(), e);
    } catch (IOException e) {
      // shouldn't happen as we're writing out into a string stream
      throw new IllegalStateException("IOException whilst converting to String.", e);
    }
    return sw.toString();
  }
  
  @Override
  public EObject readObject(InputStream stream) throws IOException, InvalidObjectException {
    // Look in the response body for content
    BufferedReader rd = new BufferedReader(new InputStreamReader(
        stream, "UTF-8"));
    // Lines are rejoined with '\n' after each one, so "a\r\nb" becomes "a\nb\n". An empty body
    // returns null, and the stream is always closed here.
    StringBuffer response = new StringBuffer();
    String line;
    try {
      while ((line = rd.readLine()) != null) {
        response.append(line);
        response.append('\n');
      }
    } finally {
      rd.close();
    }

    String resultXML = response.toString();
    if (resultXML != null && resultXML.length() > 0) {
      return getFromXML(resultXML);
    }
    return null;
  }

  @Override
  public void writeObject(OutputStream stream, EObject object) throws IOException {
    String xml = getXML(object);
    // Writes UTF-8 and closes the caller's stream.
    OutputStreamWriter osw = new OutputStreamWriter(stream, "UTF-8");
    osw.append(xml);
    osw.flush();
    osw.close();
  }

  /**
   * Create a new resource set with the XMI factory and the comms
   * packages registered.
   * 
   * @return
   */
  private ResourceSet createNewResourceSet() {
    // Each call builds a fresh resource set. The namespace URIs map to the comms packages so
    // documents declaring them can be loaded.
    ResourceSet resourceSet = new ResourceSetImpl();
    resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
        .put("*", new XMIResourceFactoryImpl());
    
    // Also registered in the global registry
    Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
    
    resourceSet.getPackageRegistry().put("http://www.zaldarex.com/1/comms/agent",
        AgentPackage.eINSTANCE);
    resourceSet.getPackageRegistry().put("http://www.zaldarex.com/1/comms/domain",
        DomainPackage.eINSTANCE);
    resourceSet.getPackageRegistry().put("http://www.zaldarex.com/1/deployment",
        DeploymentPackage.eINSTANCE);

    return resourceSet;
  }

}
