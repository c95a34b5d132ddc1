/*
 * Loads and stores one MetaList with Java object serialization, by default through streams opened
 * on serializeFile. getInstance and saveInstance each take a stream, use it for one object and
 * close it. They then clear the field, so the next call opens a fresh stream on the file.
 * setInputStream and setOutputStream let a subclass or same-package code supply a stream for a
 * single call instead.
 */
package tw.org.seldeno.metadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class SerializeMetaListFectory implements MetaListFectory {

  private File serializeFile;

  private InputStream inputStream;

  private OutputStream outputStream;

  /**
   * Reads one object and closes the stream, also when reading fails. Nulling the field makes the
   * next call reopen serializeFile, so a stream given to setInputStream is used only once.
   */
  public MetaList getInstance() throws IOException, ClassNotFoundException {
    InputStream in = this.getInputStream();
    try {
      ObjectInputStream oin = new ObjectInputStream(in);
      MetaList metaList = (MetaList) oin.readObject();
      oin.close();
      return metaList;
    } finally {
      in.close();
      inputStream = null;
    }
  }

  /**
   * Replaces the file's contents, since FileOutputStream opens without append. The stream is
   * closed and cleared even when writing fails.
   */
  public void saveInstance(MetaList metaList) throws IOException {
    OutputStream out = this.getOutputStream();
    try {
      ObjectOutputStream oout = new ObjectOutputStream(out);
      oout.writeObject(metaList);
      oout.flush();
      oout.close();
    } finally {
      out.close();
      outputStream = null;
    }
  }

  public File getSerializeFile() {
    return serializeFile;
  }

  public void setSerializeFile(File serializeFile) {
    this.serializeFile = serializeFile;
  }

  protected InputStream getInputStream() throws FileNotFoundException {
    if (inputStream == null) {
      // Opened lazily on first use; an unset serializeFile makes FileInputStream throw
      // NullPointerException.
      this.setInputStream(new FileInputStream(this.getSerializeFile()));
    }
    return inputStream;
  }

  protected void setInputStream(InputStream inputStream) {
    this.inputStream = inputStream;
  }

  protected OutputStream getOutputStream() throws FileNotFoundException {
    if (outputStream == null) {
      // Opened lazily like the input stream, which truncates serializeFile as soon as the stream
      // is created.
      this.setOutputStream(new FileOutputStream(this.getSerializeFile()));
    }
    return outputStream;
  }

  protected void setOutputStream(OutputStream outputStream) {
    this.outputStream = outputStream;
  }

}
