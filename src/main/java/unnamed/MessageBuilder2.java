/*
 * Builder for a RecordMessage held in instance, which every method casts to RecordMessage. Each
 * setter, and clearValue, first calls ensureMutable and then delegates to the same-named static
 * RecordMessage method, so no change reaches the message without that base-class step coming
 * first.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilderBase {
    public final void setIntValue(int i) {
        ensureMutable();
        RecordMessage.setIntValue((RecordMessage) this.instance, i);
    }

    public final void setLabelValue(String str) {
        ensureMutable();
        RecordMessage.setLabelValue((RecordMessage) this.instance, str);
    }

    public final void setLongValue(long j) {
        ensureMutable();
        RecordMessage.setLongValue((RecordMessage) this.instance, j);
    }

    public final void setSizeValue(int i) {
        ensureMutable();
        RecordMessage.setSizeValue((RecordMessage) this.instance, i);
    }

    public final void setTextValue(String str) {
        ensureMutable();
        RecordMessage.setTextValue((RecordMessage) this.instance, str);
    }

    public final void clearValue() {
        ensureMutable();
        RecordMessage.clearValue((RecordMessage) this.instance);
    }

    /**
     * Hands the message to the base builder, which stores it as instance.
     */
    public MessageBuilder2(MessageBase message) {
        super(message);
    }
}
