package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import la.Intrinsics;
import ua.StringsKt;
import z9.CollectionsKt;
import z9.MapsKt;
import z9.SetsKt;

/**
 * Debug table that compares local defaults with fetched Remote Config values.
 */
public final class RemoteConfigDiffLogger {
    private final int keyWidth;
    private final String rowFormat;
    private final StringBuilder buffer;
    private final Map defaultValues;
    private final Map remoteValues;
    private final int valueWidth;


    public RemoteConfigDiffLogger(Map rcAll, Map defaultsMap) {
        Intrinsics.f(rcAll, "rcAll");
        Intrinsics.f(defaultsMap, "defaultsMap");
        this.remoteValues = rcAll;
        this.defaultValues = defaultsMap;
        // Widest key name
        Iterator keyIterator = rcAll.keySet().iterator();
        // An empty remote map throws NoSuchElementException, so a caller must only create this
        // after values exist.
        if (!keyIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxKeyLength = ((String) keyIterator.next()).length();
        while (keyIterator.hasNext()) {
            int length = ((String) keyIterator.next()).length();
            if (maxKeyLength < length) {
                maxKeyLength = length;
            }
        }
        this.keyWidth = maxKeyLength;
        // Widest remote value
        Iterator valueIterator = this.remoteValues.values().iterator();
        if (!valueIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // Column width comes from remote values only. A longer local default widens its own row
        // and breaks the column alignment.
        int maxValueLength = ((b8.o_2) valueIterator.next()).b().length();
        while (valueIterator.hasNext()) {
            int length = ((b8.o_2) valueIterator.next()).b().length();
            if (maxValueLength < length) {
                maxValueLength = length;
            }
        }
        this.valueWidth = maxValueLength;
        // Left-aligned, fixed-width columns. For example, with keyWidth 10 and valueWidth 4, the
        // format is "| %-10s | %-4s | %-4s |".
        this.rowFormat = "| %-" + this.keyWidth + "s | %-" + this.valueWidth + "s | %-" + this.valueWidth + "s |";
        this.buffer = new StringBuilder();
    }

    private final void appendLine(String str) {
        this.buffer.append(str).append('\n');
    }

    private final void appendHeader() {
        String str = String.format(this.rowFormat, Arrays.copyOf(new Object[]{"RC KEY", "LOCAL", "REMOTE"}, 3));
        Intrinsics.e(str, "format(...)");
        // Turns every space, padding included, into '-'. This makes the header a ruled line such
        // as "|-RC-KEY----|-LOCAL-|...".
        appendLine(StringsKt.v(str, " ", "-", false, 4, null));
    }

    private final void appendSeparator() {
        // Three empty cells, which the next line turns into a full row of dashes.
        String str = String.format(this.rowFormat, Arrays.copyOf(new Object[]{"", "", ""}, 3));
        Intrinsics.e(str, "format(...)");
        appendLine(StringsKt.v(str, " ", "-", false, 4, null));
    }

    private final void appendRows(List keys, Map localMap, Map remoteMap) {
        for (String key : (List<String>) keys) {
            Object[] args = new Object[3];
            args[0] = key;
            Object localValue = localMap.get(key);
            String remoteText = "";
            if (localValue == null) {
                // A key without a local default shows an empty LOCAL cell.
                localValue = "";
            }
            args[1] = localValue;
            b8.o_2 remoteValue = (b8.o_2) remoteMap.get(key);
            if (remoteValue != null) {
                String text = remoteValue.b();
                if (text != null) {
                    remoteText = text;
                }
            }
            args[2] = remoteText;
            String str = String.format(this.rowFormat, Arrays.copyOf(args, 3));
            Intrinsics.e(str, "format(...)");
            appendLine(str);
        }
    }

    public final void logDiff() {
        // Values whose source is remote
        Map remoteSourced = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.remoteValues.entrySet()) {
            if (((b8.o_2) entry.getValue()).a() == 2) {
                remoteSourced.put(entry.getKey(), entry.getValue());
            }
        }
        Set remoteKeys = remoteSourced.keySet();
        Set allKeys = SetsKt.l(this.remoteValues.keySet(), (Iterable) this.defaultValues.keySet());
        List notFetchedKeys = CollectionsKt.p0((Iterable) SetsKt.j(allKeys, (Iterable) remoteKeys));
        List remoteOnlyKeys = CollectionsKt.p0((Iterable) SetsKt.j(remoteKeys, (Iterable) this.defaultValues.keySet()));
        Set sharedKeys = SetsKt.j(SetsKt.j(allKeys, (Iterable) notFetchedKeys), (Iterable) remoteOnlyKeys);
        Collection changed = new ArrayList();
        for (Object key : (Iterable) sharedKeys) {
            String str = (String) key;
            b8.o_2 remoteValue = (b8.o_2) this.remoteValues.get(str);
            String remoteText = remoteValue != null ? remoteValue.b() : null;
            Object localValue = this.defaultValues.get(str);
            // The check compares text, so a local Integer 3 matches a remote "3", and a Boolean
            // true matches "true".
            if (!Intrinsics.a(remoteText, localValue != null ? localValue.toString() : null)) {
                changed.add(key);
            }
        }
        List changedKeys = CollectionsKt.p0(changed);
        List sameKeys = CollectionsKt.p0((Iterable) SetsKt.j(sharedKeys, (Iterable) changedKeys));
        appendHeader();
        // Sections are separated by dashed rows. This first section shows local values only,
        // because an empty map is passed for the remote column.
        appendRows(notFetchedKeys, this.defaultValues, MapsKt.i());
        appendSeparator();
        appendRows(changedKeys, this.defaultValues, this.remoteValues);
        appendSeparator();
        // An empty local map is passed here, so this section's LOCAL column is always blank.
        appendRows(remoteOnlyKeys, MapsKt.i(), this.remoteValues);
        appendSeparator();
        appendRows(sameKeys, this.defaultValues, this.remoteValues);
        appendSeparator();
        // The whole table goes out as a single log message.
        Log.d("QW_RemoteConfig", this.buffer.toString());
    }
}
