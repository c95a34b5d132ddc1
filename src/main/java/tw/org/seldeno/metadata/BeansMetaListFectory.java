/*
 * Looks up the MetaList bean in a Spring ApplicationContext by name, defaulting to
 * "defaultMetaList". The context must be set before getInstance is called.
 */
package tw.org.seldeno.metadata;

import org.springframework.context.ApplicationContext;

public class BeansMetaListFectory implements MetaListFectory {

  private ApplicationContext applicationContext;
  private String metaListBeanId = "defaultMetaList";

  public MetaList getInstance() {
    // Whether each call returns a new or a shared MetaList depends on the bean's scope in the
    // context.
    return getApplicationContext().getBean(getMetaListBeanId(), MetaList.class);
  }

  public ApplicationContext getApplicationContext() {
    return applicationContext;
  }

  public void setApplicationContext(ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }

  protected String getMetaListBeanId() {
    return metaListBeanId;
  }

  protected void setMetaListBeanId(String metaListBeanId) {
    this.metaListBeanId = metaListBeanId;
  }

}
