package tw.org.seldeno.font;

import java.io.Serializable;

/**
 * Marker interface with no methods that makes every font serializable.
 */
public interface Font extends Serializable {

}
