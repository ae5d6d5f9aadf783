/*
 * Removes source-style indentation or margins from multi-line strings. trimIndent finds the
 * smallest leading-whitespace width among non-blank lines and strips that many characters from
 * each line. trimMargin strips everything up to and including a leading "|" on each line. Both
 * split the text with LineSplitter.lines, drop a blank first or last line, pass each kept line
 * through lineMapper's function, and return the text of a StringBuilder sized to the input length
 * and filled by kf.p_2.Z0.
 */
package app.text;

import chars.CharUtils;

import collect.ListUtils;

import helpers.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import strings.SchemaUtil;

public class TextIndentKt extends ViewUtils {
    public static final String trimIndent(String s) {
        List<String> lines = LineSplitter.lines(s);
        ArrayList<String> nonBlankLines = new ArrayList<>();
        for (String line : lines) {
            if (!StringChecks.isBlank(line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList<Integer> indents = new ArrayList<>(ListUtils.sizeOrDefault(nonBlankLines));
        for (String line : nonBlankLines) {
            int length = line.length();
            int firstNonWhitespaceIndex = 0;
            while (true) {
                if (firstNonWhitespaceIndex >= length) {
                    firstNonWhitespaceIndex = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                    break;
                }
                firstNonWhitespaceIndex++;
            }
            // A line that scans to its end without finding non-whitespace counts its full length
            // as its indent.
            if (firstNonWhitespaceIndex == -1) {
                firstNonWhitespaceIndex = line.length();
            }
            indents.add(Integer.valueOf(firstNonWhitespaceIndex));
        }
        Iterator<Integer> indentIterator = indents.iterator();
        Integer minIndent;
        if (!indentIterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = indentIterator.next();
            while (indentIterator.hasNext()) {
                Integer next = indentIterator.next();
                if (minIndent.compareTo(next) > 0) {
                    minIndent = next;
                }
            }
        }
        // With no non-blank lines the indent is 0 and nothing is stripped. For example, lines "",
        // "    a", "  b" and "" give indents 4 and 2, so the minimum is 2 and the output lines are
        // "  a" and "b".
        int minCommonIndent = minIndent != null ? minIndent : 0;
        int capacityBuffer = lines.size() * 0 + s.length();
        Function1 mapper = lineMapper();
        int lastIndex = ViewUtils.lastIndex(lines);
        ArrayList<String> mappedLines = new ArrayList<>();
        Iterator<String> lineIterator = lines.iterator();
        int index = 0;
        while (lineIterator.hasNext()) {
            String line = lineIterator.next();
            int nextIndex = index + 1;
            // index goes negative only after the counter overflows past Integer.MAX_VALUE lines,
            // and then ViewUtils.throwIndexOverflow is called.
            if (index < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            // Interior lines are always kept, even blank ones; the line at index 0 and the one at
            // lastIndex are dropped only when blank.
            if ((index != 0 && index != lastIndex) || !StringChecks.isBlank(line)) {
                if (minCommonIndent < 0) {
                    throw new IllegalArgumentException(
                            SchemaUtil.concat("Requested character count ", minCommonIndent, " is less than zero."));
                }
                // Clamping to the line length lets a blank interior line shorter than the common
                // indent become empty instead of failing in substring.
                int dropCount = line.length();
                if (minCommonIndent <= dropCount) {
                    dropCount = minCommonIndent;
                }
                String dropped = line.substring(dropCount);
                String mapped = (String) mapper.invoke(dropped);
                // If the mapper yields null, the original line, still indented, is kept.
                if (mapped != null) {
                    line = mapped;
                }
            } else {
                line = null;
            }
            if (line != null) {
                mappedLines.add(line);
            }
            index = nextIndex;
        }
        StringBuilder outBuffer = new StringBuilder(capacityBuffer);
        kf.p_2.Z0(mappedLines, outBuffer);
        return outBuffer.toString();
    }

    public static String trimMargin(String s) {
        // Rejects a blank margin prefix with IllegalArgumentException before any line is read; the
        // prefix used here is "|".
        if (StringChecks.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        List<String> lines = LineSplitter.lines(s);
        int capacityBuffer = lines.size() * 0 + s.length();
        Function1 mapper = lineMapper();
        int lastIndex = ViewUtils.lastIndex(lines);
        ArrayList<String> mappedLines = new ArrayList<>();
        Iterator<String> lineIterator = lines.iterator();
        int index = 0;
        while (lineIterator.hasNext()) {
            String line = lineIterator.next();
            int nextIndex = index + 1;
            String mapResultItem = null;
            if (index < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            if ((index != 0 && index != lastIndex) || !StringChecks.isBlank(line)) {
                int length = line.length();
                int firstNonWhitespaceIndex = 0;
                while (true) {
                    if (firstNonWhitespaceIndex >= length) {
                        firstNonWhitespaceIndex = -1;
                        break;
                    }
                    if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                        break;
                    }
                    firstNonWhitespaceIndex++;
                }
                // Only a "|" that is the first non-whitespace character counts as a margin: "
                // |foo" becomes "foo", while "bar" and "a|b" are kept whole.
                if (firstNonWhitespaceIndex != -1
                        && StringChecks.startsWith(line, "|", firstNonWhitespaceIndex, false)) {
                    mapResultItem = line.substring("|".length() + firstNonWhitespaceIndex);
                }
                // A line with no margin, or one whose mapped value is null, falls back to the
                // unchanged line.
                if (mapResultItem == null || (mapResultItem = (String) mapper.invoke(mapResultItem)) == null) {
                    mapResultItem = line;
                }
            }
            // mapResultItem stays null only for a blank first or last line, which is therefore
            // dropped.
            if (mapResultItem != null) {
                mappedLines.add(mapResultItem);
            }
            index = nextIndex;
        }
        StringBuilder outBuffer = new StringBuilder(capacityBuffer);
        kf.p_2.Z0(mappedLines, outBuffer);
        return outBuffer.toString();
    }

    /**
     * Returns the shared IdentityLineMapper when the prefix is empty, and a new PrefixLineMapper
     * otherwise.
     */
    public static final Function1 lineMapper() {
        return "".length() == 0 ? IdentityLineMapper.INSTANCE : new PrefixLineMapper();
    }
}
