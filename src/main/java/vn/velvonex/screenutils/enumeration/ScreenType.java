/*
 * Two screen kinds, NonHD and HD, as plain enum constants.
 */
package vn.velvonex.screenutils.enumeration;

public enum ScreenType {
	NonHD, HD;
}
