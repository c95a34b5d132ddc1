/*
 * Exercises two ways of getting a MetaList. SerializeMetaListFectory writes a list to a file and
 * reads it back. BeansMetaListFectory takes the bean named "defaultMetaList" from a Spring
 * application context.
 */
package tw.org.seldeno.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.GenericApplicationContext;

import tw.org.seldeno.attrib.AttributeType;

public class MetaListFectoryTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void savesAndReadsAListFile() throws Exception {
    MetaList metaList = new MetaList();
    // The Metadata entry is a lambda returning RADICAL; the test reads that type back after the
    // file round trip.
    metaList.add(() -> AttributeType.RADICAL);
    SerializeMetaListFectory fectory = new SerializeMetaListFectory();
    fectory.setSerializeFile(new File(folder.getRoot(), "meta.dat"));
    fectory.saveInstance(metaList);

    assertEquals(AttributeType.RADICAL, fectory.getInstance().get(0).getAttributeType());
    assertEquals(1, fectory.getInstance().size());
  }

  @Test
  public void takesTheDefaultListFromSpring() {
    // The context must be refreshed before the fectory asks for the bean.
    GenericApplicationContext context = new GenericApplicationContext();
    context.registerBean("defaultMetaList", MetaList.class);
    context.refresh();
    BeansMetaListFectory fectory = new BeansMetaListFectory();
    fectory.setApplicationContext(context);
    // assertSame shows the fectory hands back the context's own bean, not a copy.
    assertSame(context.getBean("defaultMetaList"), fectory.getInstance());
    context.close();
  }
}
