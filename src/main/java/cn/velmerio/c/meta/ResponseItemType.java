/*
 * Lists six response item kinds as bare constants with no data.
 */
package cn.velmerio.c.meta;

public enum ResponseItemType {
	KLG, APP, PARAM, FUZZY, KLGDETAIL, LTN
}
