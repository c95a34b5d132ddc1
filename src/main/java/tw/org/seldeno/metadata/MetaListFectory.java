package tw.org.seldeno.metadata;

import java.io.IOException;

/**
 * Checked exceptions allow implementations that deserialize from a stream.
 */
public interface MetaListFectory {

  /**
   * Creates and returns a {@link MetaList}.
   * 
   * @return the MetaList
   * @throws IOException
   * @throws ClassNotFoundException
   */
  public MetaList getInstance() throws IOException, ClassNotFoundException;

}
