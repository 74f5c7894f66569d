/*
 * Builds a text table comparing remote config values with local defaults and writes it to the
 * debug log as one message. The constructor sizes the columns from the remote map. logDiff sorts
 * the keys into four groups and appends each group with appendRows, with dashed lines between
 * them. The groups are: keys whose value did not come from the server, keys whose server value
 * differs from the default, server keys without a default, and server keys equal to their default.
 */
package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemoteConfigDiffLogger {
    /**
     * Column widths come from the remote keys and values only. %-Ns pads to at least N characters
     * and never cuts, so a longer local key or default just makes its row wider.
     */
    private final int keyWidth;
    private final String rowFormat;
    private final StringBuilder buffer;
    private final Map defaultValues;
    private final Map remoteValues;
    private final int valueWidth;


    /**
     * rcAll must hold at least one entry, because each width scan throws NoSuchElementException on
     * an empty map. Its values must be FirebaseRemoteConfigValue, since each one is cast.
     */
    public RemoteConfigDiffLogger(Map rcAll, Map defaultsMap) {
        Intrinsics.checkNotNullParameter(rcAll, "rcAll");
        Intrinsics.checkNotNullParameter(defaultsMap, "defaultsMap");
        this.remoteValues = rcAll;
        this.defaultValues = defaultsMap;
        // Widest key name
        Iterator keyIterator = rcAll.keySet().iterator();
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
        int maxValueLength = ((FirebaseRemoteConfigValue) valueIterator.next()).asString().length();
        while (valueIterator.hasNext()) {
            int length = ((FirebaseRemoteConfigValue) valueIterator.next()).asString().length();
            if (maxValueLength < length) {
                maxValueLength = length;
            }
        }
        this.valueWidth = maxValueLength;
        // For example, a widest key of 24 characters and a widest value of 5 give "| %-24s | %-5s
        // | %-5s |". The single value width serves both the local and the remote column.
        this.rowFormat = "| %-" + this.keyWidth + "s | %-" + this.valueWidth + "s | %-" + this.valueWidth + "s |";
        this.buffer = new StringBuilder();
    }

    private final void appendLine(String line) {
        this.buffer.append(line).append('\n');
    }

    private final void appendHeader() {
        String header = String.format(this.rowFormat, "RC KEY", "LOCAL", "REMOTE");
        // Replacing every space with '-' also dashes the padding, so the header row doubles as a
        // dashed rule with the column titles inside it.
        appendLine(StringsKt.replace(header, " ", "-", false));
    }

    private final void appendSeparator() {
        // Formatting empty strings yields a row of blanks, which the replace turns into a
        // full-width dashed line.
        String separator = String.format(this.rowFormat, "", "", "");
        appendLine(StringsKt.replace(separator, " ", "-", false));
    }

    /**
     * A missing or null local value and a missing remote value both print as empty cells.
     * Not-fetched rows pass an empty remote map, and remote-only rows pass an empty local map.
     */
    private final void appendRows(List keys, Map localMap, Map remoteMap) {
        for (String key : (List<String>) keys) {
            Object[] args = new Object[3];
            args[0] = key;
            Object localValue = localMap.get(key);
            String remoteText = "";
            if (localValue == null) {
                localValue = "";
            }
            args[1] = localValue;
            FirebaseRemoteConfigValue remoteValue = (FirebaseRemoteConfigValue) remoteMap.get(key);
            if (remoteValue != null) {
                String text = remoteValue.asString();
                if (text != null) {
                    remoteText = text;
                }
            }
            args[2] = remoteText;
            appendLine(String.format(this.rowFormat, args));
        }
    }

    public final void logDiff() {
        // Values whose source is remote
        Map remoteSourced = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.remoteValues.entrySet()) {
            // The remote map also holds default and static values, so only entries whose source is
            // remote count as fetched.
            if (((FirebaseRemoteConfigValue) entry.getValue()).getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                remoteSourced.put(entry.getKey(), entry.getValue());
            }
        }
        Set remoteKeys = remoteSourced.keySet();
        Set allKeys = SetsKt.plus(this.remoteValues.keySet(), (Iterable) this.defaultValues.keySet());
        // These are the keys without a server value: every default key that was not fetched, plus
        // remote-map keys whose source is default or static.
        List notFetchedKeys = CollectionsKt.toList((Iterable) SetsKt.minus(allKeys, (Iterable) remoteKeys));
        List remoteOnlyKeys = CollectionsKt.toList((Iterable) SetsKt.minus(remoteKeys, (Iterable) this.defaultValues.keySet()));
        // What is left is the set of keys that have both a server value and a local default.
        Set sharedKeys = SetsKt.minus(SetsKt.minus(allKeys, (Iterable) notFetchedKeys), (Iterable) remoteOnlyKeys);
        Collection changed = new ArrayList();
        for (Object key : sharedKeys) {
            FirebaseRemoteConfigValue remoteValue = (FirebaseRemoteConfigValue) this.remoteValues.get(key);
            String remoteText = remoteValue != null ? remoteValue.asString() : null;
            Object localValue = this.defaultValues.get(key);
            // Values are compared as text. A default of Integer 3 matches a server "3", and
            // Boolean true matches "true", while a server "5" against 3 marks the key as changed.
            if (!Intrinsics.areEqual(remoteText, localValue != null ? localValue.toString() : null)) {
                changed.add(key);
            }
        }
        List changedKeys = CollectionsKt.toList(changed);
        List sameKeys = CollectionsKt.toList((Iterable) SetsKt.minus(sharedKeys, (Iterable) changedKeys));
        // Each call builds its own table.
        this.buffer.setLength(0);
        appendHeader();
        appendRows(notFetchedKeys, this.defaultValues, MapsKt.emptyMap());
        appendSeparator();
        appendRows(changedKeys, this.defaultValues, this.remoteValues);
        appendSeparator();
        appendRows(remoteOnlyKeys, MapsKt.emptyMap(), this.remoteValues);
        appendSeparator();
        appendRows(sameKeys, this.defaultValues, this.remoteValues);
        appendSeparator();
        // The whole table goes out as a single log message under "QW_RemoteConfig".
        Log.d("QW_RemoteConfig", this.buffer.toString());
    }
}
