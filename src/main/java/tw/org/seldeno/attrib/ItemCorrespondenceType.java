/*
 * Types of item an attribute can correspond to; IMAGE is the only one.
 */
package tw.org.seldeno.attrib;

public enum ItemCorrespondenceType {
	IMAGE
}
