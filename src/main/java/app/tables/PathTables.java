/*
 * Holds the string tables used by the detection checks; apart from socNames, every entry is
 * decoded from EncodedStrings through NibbleCodec during class initialization. Static initializers
 * run in textual order, so the first use of any member decodes tag, then the static block, then
 * each table in turn. Entries keep the order of their encodedTable numbers. searchPaths builds a
 * fresh array from binPaths and the PATH environment variable on each call.
 */
package app.tables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.device2.NibbleCodec;
import envcheck.EncodedStrings;

// 检测用静态字符串表
public final class PathTables {
    /**
     * Decoded first in class initialization, before the static block and every table below.
     */
    public static final String tag = NibbleCodec.decode(EncodedStrings.tagString);

    static {
        // 类初始化时解码一次，结果不保留
        NibbleCodec.decode(EncodedStrings.PATHTABLE);
    }

    // SoC 型号名
    public static final String[] socNames = {"sdm8", "kirin 9", "kirin9", "exynos980", "exynos e1080", "mt679"};

    /**
     * Twelve entries, decoded from encodedTable05 through encodedTable16 in that order.
     */
    public static final String[] systemPaths = {NibbleCodec.decode(EncodedStrings.encodedTable05), NibbleCodec.decode(EncodedStrings.encodedTable06), NibbleCodec.decode(EncodedStrings.encodedTable07), NibbleCodec.decode(EncodedStrings.encodedTable08), NibbleCodec.decode(EncodedStrings.encodedTable09), NibbleCodec.decode(EncodedStrings.encodedTable10), NibbleCodec.decode(EncodedStrings.encodedTable11), NibbleCodec.decode(EncodedStrings.encodedTable12), NibbleCodec.decode(EncodedStrings.encodedTable13), NibbleCodec.decode(EncodedStrings.encodedTable14), NibbleCodec.decode(EncodedStrings.encodedTable15), NibbleCodec.decode(EncodedStrings.encodedTable16)};

    /**
     * Twenty-seven entries, decoded from encodedTable17 through encodedTable43 in that order.
     */
    public static final String[] processNames = {NibbleCodec.decode(EncodedStrings.encodedTable17), NibbleCodec.decode(EncodedStrings.encodedTable18), NibbleCodec.decode(EncodedStrings.encodedTable19), NibbleCodec.decode(EncodedStrings.encodedTable20), NibbleCodec.decode(EncodedStrings.encodedTable21), NibbleCodec.decode(EncodedStrings.encodedTable22), NibbleCodec.decode(EncodedStrings.encodedTable23), NibbleCodec.decode(EncodedStrings.encodedTable24), NibbleCodec.decode(EncodedStrings.encodedTable25), NibbleCodec.decode(EncodedStrings.encodedTable26), NibbleCodec.decode(EncodedStrings.encodedTable27), NibbleCodec.decode(EncodedStrings.encodedTable28), NibbleCodec.decode(EncodedStrings.encodedTable29), NibbleCodec.decode(EncodedStrings.encodedTable30), NibbleCodec.decode(EncodedStrings.encodedTable31), NibbleCodec.decode(EncodedStrings.encodedTable32), NibbleCodec.decode(EncodedStrings.encodedTable33), NibbleCodec.decode(EncodedStrings.encodedTable34), NibbleCodec.decode(EncodedStrings.encodedTable35), NibbleCodec.decode(EncodedStrings.encodedTable36), NibbleCodec.decode(EncodedStrings.encodedTable37), NibbleCodec.decode(EncodedStrings.encodedTable38), NibbleCodec.decode(EncodedStrings.encodedTable39), NibbleCodec.decode(EncodedStrings.encodedTable40), NibbleCodec.decode(EncodedStrings.encodedTable41), NibbleCodec.decode(EncodedStrings.encodedTable42), NibbleCodec.decode(EncodedStrings.encodedTable43)};

    // 搜索路径基础表 — searchPaths() 会再拼接 PATH 环境变量中的目录
    public static final String[] binPaths = {NibbleCodec.decode(EncodedStrings.encodedTable44), NibbleCodec.decode(EncodedStrings.encodedTable45), NibbleCodec.decode(EncodedStrings.encodedTable46), NibbleCodec.decode(EncodedStrings.encodedTable47), NibbleCodec.decode(EncodedStrings.encodedTable48), NibbleCodec.decode(EncodedStrings.encodedTable49), NibbleCodec.decode(EncodedStrings.encodedTable50), NibbleCodec.decode(EncodedStrings.encodedTable51), NibbleCodec.decode(EncodedStrings.encodedTable52), NibbleCodec.decode(EncodedStrings.encodedTable53), NibbleCodec.decode(EncodedStrings.encodedTable54), NibbleCodec.decode(EncodedStrings.encodedTable55), NibbleCodec.decode(EncodedStrings.encodedTable56), NibbleCodec.decode(EncodedStrings.encodedTable57)};

    /**
     * Seven entries, decoded from encodedTable58 through encodedTable64 in that order.
     */
    public static final String[] buildNames = {NibbleCodec.decode(EncodedStrings.encodedTable58), NibbleCodec.decode(EncodedStrings.encodedTable59), NibbleCodec.decode(EncodedStrings.encodedTable60), NibbleCodec.decode(EncodedStrings.encodedTable61), NibbleCodec.decode(EncodedStrings.encodedTable62), NibbleCodec.decode(EncodedStrings.encodedTable63), NibbleCodec.decode(EncodedStrings.encodedTable64)};

    // 可疑路径片段 — 用于数据目录与内存映射检测
    public static String[] suspectPaths = {NibbleCodec.decode(EncodedStrings.encodedTable65), NibbleCodec.decode(EncodedStrings.encodedTable66), NibbleCodec.decode(EncodedStrings.encodedTable67), NibbleCodec.decode(EncodedStrings.encodedTable68), NibbleCodec.decode(EncodedStrings.encodedTable69), NibbleCodec.decode(EncodedStrings.encodedTable70)};


    // 搜索路径表 + $PATH 拼接（补齐结尾的 "/"，去重）
    public static String[] searchPaths() {
        // Arrays.asList gives a fixed-size view, so the entries are copied into an ArrayList that
        // can grow and leaves binPaths itself untouched.
        List<String> arrayList = new ArrayList<>(Arrays.asList(binPaths));
        // When PATH is unset (null) or empty, the result holds just the binPaths entries.
        String path = System.getenv("PATH");
        if (path != null && !"".equals(path)) {
            // String.split drops trailing empty pieces but keeps inner and leading ones, so
            // ":/sbin" yields "" which becomes "/".
            for (String segment : path.split(":")) {
                // Each directory is normalized to end in a slash, e.g. "/system/bin" becomes
                // "/system/bin/", so it compares equal to a table entry written with one.
                String dir = segment.endsWith("/") ? segment : segment + "/";
                // Duplicates are found by exact string match against everything added so far, so a
                // PATH directory already in binPaths, or repeated in PATH, is added only once;
                // binPaths entries are not checked against each other.
                if (!arrayList.contains(dir)) {
                    arrayList.add(dir);
                }
            }
            return arrayList.toArray(new String[0]);
        }
        return arrayList.toArray(new String[0]);
    }
}
