/*
 * Lists twelve query kinds as bare constants with no data.
 */
package cn.velmerio.c.meta;

public enum QueryType {
	TQ, IDQ, APPQ, LISTQ, TNIDQ, SPQ, SCNQ, BOTHWAYQ, SAMELTNQ, FEEDBACKQ, TEST, JTNIDQ
}
