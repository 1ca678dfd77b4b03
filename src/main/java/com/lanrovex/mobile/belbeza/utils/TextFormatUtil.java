/*
 * Static helpers that turn raw strings and numbers into display text. Empty values become "--",
 * and money is truncated toward zero to two decimals rather than rounded. The TextView setters add
 * prefixes, suffixes and colour or size spans. setTextSimple, setTextWithSuffix and the prefix and
 * suffix aliases all reach setTextWithAffixes. The methods at the end only delegate, so changing a
 * core method changes every alias that calls it.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本格式化工具类
 * 提供各种文本处理和格式化功能
 */
public class TextFormatUtil {
    
    /**
     * 如果字符串为空，返回"--"
     */
    public static String orDash(String data) {
        // TextUtils.isEmpty treats both null and "" as empty.
        return TextUtils.isEmpty(data) ? "--" : data;
    }

    /**
     * 高亮显示金额文本（除最后两个字符外其他部分高亮）
     */
    public static SpannableString highlightAmount(String text) {
        SpannableString spanString = new SpannableString(text);
        String mam1_hight = "#1DA295";
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor(mam1_hight));
        // Colours every character except the last two. Through setAmountText, "12.50 元" has 7
        // characters, so the span covers 0 to 5 ("12.50") and leaves " 元" uncoloured. Text shorter
        // than two characters gives a negative end index, which setSpan rejects with an exception.
        spanString.setSpan(span1, 0, text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 校验名称长度为2到16个字符
     */
    public static boolean isValidName(String name) {
        // matches() must cover the whole string, and . does not match line terminators. A name
        // containing a newline therefore fails whatever its length. Length is counted in UTF-16
        // chars.
        Pattern p1 = Pattern.compile(".{2,16}");
        Matcher m1 = p1.matcher(name);
        return m1.matches();
    }

    /**
     * 将double型数据进行格式化，只保留两位小数，多余位数直接舍去
     */
    public static String formatDown(double data)  {
        DecimalFormat df = new DecimalFormat("0.00");
        // DOWN truncates toward zero. For example, 2.999 gives "2.99" and -1.239 gives "-1.23".
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(data);
    }

    /**
     * 将string型数据进行格式化，只保留两位小数，多余位数直接舍去；为空或无法解析时返回"0.00"
     */
    public static String formatDownString(String strData){
        // Null, empty and unparsable input all collapse to "0.00", unlike orDash, which shows
        // "--".
        if (TextUtils.isEmpty(strData)) {
            return "0.00";
        }

        try {
            // Double.parseDouble ignores leading and trailing whitespace, so " 5.678 " still
            // formats to "5.67".
            double data = Double.parseDouble(strData);
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(data);
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }


    /**
     * 将BigDecimal型数据进行格式化，只保留两位小数，多余位数直接舍去
     */
    public static String formatDownDecimal(BigDecimal data)  {
        // The BigDecimal is formatted directly, without first converting it to double.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(data);
    }

    /**
     * 将高亮的金额文本设置到TextView上，为空时显示"暂无数据"
     */
    public static void setAmountText(TextView text_view, String startFee) {
        // The grey colour is applied as a span, so a reused TextView keeps its own text colour
        // after real data arrives.
        if (TextUtils.isEmpty(startFee)) {
            SpannableString emptyText = new SpannableString("暂无数据");
            emptyText.setSpan(new ForegroundColorSpan(Color.parseColor("#6E7382")), 0,
                    emptyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text_view.setText(emptyText);
        } else {
            // The currency unit is appended before highlighting, so highlightAmount's "all but the
            // last two characters" excludes exactly " 元".
            text_view.setText(TextFormatUtil.highlightAmount(startFee + " 元"));
        }
    }

    /**
     * 简单文本设置（无前缀和後缀）
     */
    public static void setTextSimple(TextView textView, String text) {
        setTextWithAffixes(textView, "", text, "");
    }

    /**
     * 设置文本并添加简单後缀
     */
    public static void setTextWithSuffix(TextView textView, String text, String suffix) {
        setTextWithAffixes(textView, "", text, suffix);
    }

    /**
     * 设置文本并添加前缀和後缀
     */
    public static void setTextWithAffixes(TextView textView, String prefix, String text, String suffix) {
        // When the text is empty, the placeholder is shown alone; the prefix and suffix are not
        // added.
        if (TextUtils.isEmpty(text)) {
            textView.setText("--");
        } else {
            textView.setText(prefix + text + suffix);
        }
    }

    /**
     * 设置带小後缀的文本（後缀用小号字体显示）
     */
    public static void setTextWithSmallSuffix(TextView textView, String text, String suffix) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("--");
        } else {
            String fullText = text + suffix;
            // The size span runs from text.length() to text.length()+suffix.length(), covering
            // exactly the suffix. For "80" and "kg" that is 2 to 4. The true argument makes the
            // size 12 dp rather than 12 px.
            SpannableString spannableString = new SpannableString(fullText);

            // 设置後缀部分的样式
            spannableString.setSpan(
                    new AbsoluteSizeSpan(12, true), // 小号字体
                    text.length(),
                    text.length() + suffix.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            textView.setText(spannableString);
        }
    }

    /**
     * 精确减法运算
     */
    public static double subtract4(double number1, double number2) {
        // Building BigDecimals from the shortest decimal string of each double avoids binary
        // noise. 0.3 minus 0.1 returns 0.2 instead of 0.19999999999999998. NaN or infinite inputs
        // make the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(number1));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(number2));
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal3.doubleValue();
    }

    /**
     * 精确加法运算
     */
    public static double add3(double v1, double v2) {
        // Same string route as subtract4: 0.1 plus 0.2 returns 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /** The same formats under the other names callers use. */
    public static String format(String data) {
        return orDash(data);
    }

    public static String formatText(String data) {
        return orDash(data);
    }

    /**
     * Truncates rather than rounds, and returns "0.00" for empty or unparsable input.
     */
    public static String formatMoney(String data) {
        return formatDownString(data);
    }

    public static void setSuffixedText(TextView textView, String text, String suffix) {
        setTextWithSuffix(textView, text, suffix);
    }

    /**
     * The prefix is dropped along with the text when the text is empty, leaving only "--".
     */
    public static void setPrefixedText(TextView textView, String prefix, String text) {
        setTextWithAffixes(textView, prefix, text, "");
    }

    /**
     * The duration string is shown as given, or as "--" when empty; no time formatting is applied.
     */
    public static void setDurationText(TextView textView, String duration) {
        setTextSimple(textView, duration);
    }
}
