/*
 * Wraps a VbaProjectProperties set followed by a host-name string, and reads and writes the two in
 * that same order so the text round-trips. The setters forward directly to the property set's
 * addDefaults, removeModule and insertModule.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.encoding.CharBuilder;

class HostExtenderRecord
{
    private String hostName;
    private VbaProjectProperties extenderInfo = new VbaProjectProperties();


    private void addHostExtenderInfo()
    {
        new CharBuilder(hostName).appendString("[Host Extender Info]");
    }

    void read(TextReader reader)
    {
        // The properties must come before the host name because write emits them in that order.
        extenderInfo.readProperties(reader);
        hostName = reader.readString();
    }

    void write(TextWriter writer)
    {
        extenderInfo.writeProperties(writer);
        writer.writeString(hostName);
    }


    void setName(String value)
    {
        extenderInfo.addDefaults(value);
        addHostExtenderInfo();
    }

    public void setProjectName(String name)
    {
        extenderInfo.removeModule(name);
    }

    public void setHostName(String name)
    {
        extenderInfo.insertModule(name);
    }

}
