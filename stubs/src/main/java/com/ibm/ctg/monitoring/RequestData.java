// Stand-in for the keys of the gateway's request monitoring data (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.monitoring;

/** Keys of the map a request exit is given; the comment names the type of each value. */
public enum RequestData {
    Server, Program, Userid, TranName, TpnName, CicsServer, // String
    CicsAbendCode, ClientCtgApplid, ClientCtgApplidQualifier, CtgApplid, CtgApplidQualifier, GatewayUrl, // String
    CicsReturnCode, ClientCtgCorrelator, CtgCorrelator, LuwToken, RetryCount, WireSize, WorkerWaitTime, // Integer
    RequestReceived, RequestSent, ResponseReceived, ResponseSent, // Long, milliseconds
    ClientLocation, Location, // java.net.InetAddress
    FlowType, FlowTopology, DistributedIdentity, OriginData, PayLoad, // the types of those names
    Xid // javax.transaction.xa.Xid
}
