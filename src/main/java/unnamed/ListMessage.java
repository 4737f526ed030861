/*
 * Message type with four list fields, a shared default instance built in the static block, and a
 * lazily created parser. s(int) dispatches on a method code to return a flag byte, a schema
 * object, a new instance, a builder, the default instance or the parser. Each addAll method may
 * first replace the stored list before appending to it. Each clear method points the field back at
 * the shared empty object instead of emptying the current list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMessage extends Delegate {
    private yt4 firstList = fu4.e;
    private yt4 secondList = firstList;
    private zt4 thirdList = zu4.e;
    /**
     * Each pair of fields starts out referring to the same default object, fu4.e or zu4.e. The
     * addAll methods swap in a replacement list before writing whenever the a flag is false, so
     * the shared object is never appended to.
     */
    private zt4 fourthList = thirdList;
    private static final ListMessage DEFAULT_INSTANCE;
    /**
     * The field is volatile so that the double-checked creation in s(int) publishes a fully built
     * parser to every thread that reads it.
     */
    private static volatile wu4 PARSER;

    public static l66 newBuilder() {
        return (l66) DEFAULT_INSTANCE.j();
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFourthListCount() {
        return this.fourthList.size();
    }

    /**
     * If the current list's a flag is false, the list is first replaced by T(size + size), so a
     * 4-element list becomes T(8). The values are then appended through as4.d. addAllSecondList
     * follows the same steps.
     */
    public final void addAllFirstList(Iterable iterable) {
        List list = this.firstList;
        if (!((bs4) list).a) {
            int size = list.size();
            this.firstList = ((fu4) list).T(size + size);
        }
        as4.d(iterable, this.firstList);
    }

    /**
     * The stored reference is reset to the shared fu4.e. Any list previously returned by
     * getFirstList is left as it was.
     */
    public final void clearFirstList() {
        this.firstList = fu4.e;
    }

    public final void addAllSecondList(List values) {
        List list = this.secondList;
        if (!((bs4) list).a) {
            int size = list.size();
            this.secondList = ((fu4) list).T(size + size);
        }
        as4.d(values, this.secondList);
    }

    public final void clearSecondList() {
        this.secondList = fu4.e;
    }

    /**
     * For the zt4 fields, the replacement list comes from SchemaRegistry4.l(list) rather than from
     * a doubled-size T call. addAllFourthList does the same.
     */
    public final void addAllThirdList(ArrayList arrayList) {
        zt4 list = this.thirdList;
        if (!((bs4) list).a) {
            this.thirdList = SchemaRegistry4.l(list);
        }
        as4.d(arrayList, this.thirdList);
    }

    public final void clearThirdList() {
        this.thirdList = zu4.e;
    }

    public final void addAllFourthList(Iterable iterable) {
        zt4 list = this.fourthList;
        if (!((bs4) list).a) {
            this.fourthList = SchemaRegistry4.l(list);
        }
        as4.d(iterable, this.fourthList);
    }

    public final void clearFourthList() {
        this.fourthList = zu4.e;
    }

    @Override
    public final Object s(int i) {
        // The switch is on i - 1, so codes 1 to 7 map to cases 0 to 6. Code 2, or any code outside
        // 1..7, reaches throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new av4(DEFAULT_INSTANCE, "", new Object[]{"", "", "", s26.class, "", y66.class});
            case 3:
                return new ListMessage();
            case 4:
                return new l66(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read skips the lock once the parser exists. The second read inside
                // the lock stops two threads from each building their own parser.
                wu4 parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new gt4(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final int getFirstListCount() {
        return this.firstList.size();
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final int getSecondListCount() {
        return this.secondList.size();
    }

    public final zt4 getThirdList() {
        return this.thirdList;
    }

    public final int getThirdListCount() {
        return this.thirdList.size();
    }

    public final zt4 getFourthList() {
        return this.fourthList;
    }


    static {
        // DEFAULT_INSTANCE must be assigned here, before newBuilder or s(int) run, because both
        // read it. It is also registered with Delegate.o under this class.
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        Delegate.o(ListMessage.class, listMessage);
    }
}
