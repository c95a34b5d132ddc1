package tw.org.seldeno.metadata;

import java.util.ArrayList;

/**
 * A list of {@link Metadata}, serializable so SerializeMetaListFectory can write it to a file.
 */
public class MetaList extends ArrayList<Metadata> {

  private static final long serialVersionUID = 2861378305921476152L;

}
