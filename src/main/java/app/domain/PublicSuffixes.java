/*
 * Decodes a compact string of domain-suffix rules into a map from suffix to PublicSuffixType.
 * parse walks the top-level rules. parseRule reads one label and pushes its reversed form onto the
 * front of a shared label stack. It records a suffix when the label ends one, then reads any child
 * rules before it pops the label and returns how many characters it used.
 */
package app.domain;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.List;

@app.annotations.TypeMarker
public final class PublicSuffixes {
    /**
     * Joins with the empty string, so stacked labels are concatenated with nothing between them.
     */
    public static final Joiner LABEL_SPLITTER = Joiner.on("");

    /*
     * 规则语法解析
     */
    public static int parseRule(List<CharSequence> revDomain, CharSequence rawLine, int begin, ImmutableMap.Builder<String, PublicSuffixType> tldBuilder) {
        int lineSize = rawLine.length();

        int nextBegin = begin;
        char divider = 0;
        for (; nextBegin < lineSize; ++nextBegin) {
            divider = rawLine.charAt(nextBegin);
            //If has remaining rule for this domain or node
            if ((divider == '&') || (divider == '?') || (divider == '!') || (divider == ':') || (divider == ',')) {
                break;
            }
        }

        //INSERT TLD TO REVTOP, JUST INSERT, NO ADDITIONAL CHECK
        // 向前插入当前节点
        revDomain.add(0, reverse2(rawLine.subSequence(begin, nextBegin)));

        // 如果当前节点为结尾,则构建好一个后缀,插入builder
        if ((divider == '!') || (divider == '?') || (divider == ':') || (divider == ',')) {
            String topstr = LABEL_SPLITTER.join(revDomain);
            // An empty concatenation is skipped rather than stored.
            if (topstr.length() > 0) {
                tldBuilder.put(topstr, (divider == ':' || divider == ',' ? PublicSuffixType.PRIVATE : PublicSuffixType.REGISTRY));
            }
        }

        ++nextBegin; // step past the divider
        // '?' and ',' close a leaf, so only '&', '!' and ':' go on to read child rules.
        if ((divider != '?') && (divider != ',')) {
            // the following rules are children of this node until one ends with '?' or ','
            while (nextBegin < lineSize) {
                nextBegin += parseRule(revDomain, rawLine, nextBegin, tldBuilder);
                // The character at nextBegin is read after each child, so a parent's children must
                // be followed by '?' or ','. For example, "ku&oc??" stores "couk" from the child,
                // and the last '?' closes "ku", which returns 7.
                if ((rawLine.charAt(nextBegin) == '?') || (rawLine.charAt(nextBegin) == ',')) {
                    ++nextBegin;
                    break;
                }
            }
        }

        //Remove from the stack
        revDomain.remove(0);
        return nextBegin - begin;
    }

    /*
     * 规则语法解析
     */
    public static ImmutableMap<String, PublicSuffixType> parse(CharSequence rawData) {
        // ImmutableMap.Builder.build throws IllegalArgumentException if the same suffix was put
        // twice.
        ImmutableMap.Builder<String, PublicSuffixType> tldBuilder = ImmutableMap.builder();
        int i = 0, sz = rawData.length();

        while (i < sz) {
            // Each top-level rule starts with an empty stack because it has no parent labels.
            i += parseRule(Lists.newLinkedList(), rawData, i, tldBuilder);
        }
        return tldBuilder.build();
    }

    public static CharSequence reverse2(CharSequence che) {
        return new StringBuilder(che).reverse();
    }


}
