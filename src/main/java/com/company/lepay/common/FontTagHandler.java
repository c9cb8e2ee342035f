/*
 * Lets Html.fromHtml color and size the text inside a custom tag whose name is given at
 * construction and matched ignoring case. handleTag copies the tag's attributes by reflection into
 * a shared map; an opening tag records where its text starts, and a closing tag applies spans from
 * there to the current end of the output. The start position and the map are single fields, so
 * each closing tag works from the latest opening tag of that name.
 */
package com.company.lepay.common;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class FontTagHandler implements Html.TagHandler {
        /**
         *定义标签
         */
        private String tagName;

        private int start = 0;
        private int end = 0;
        /**
         * 初始化自定义的标签
         */
        public FontTagHandler(String tagName) {
            this.tagName = tagName;
        }
        /**
         * 当自定义标签结束后，进入此方法，根据编辑器中光标的位置，为特定的span指定样式
         */
        public void applySpans(String tag, Editable output, XMLReader xmlReader) {
            end = output.length();
            String color = attributes.get("color");    // 获取属性
            String size = attributes.get("size");
            // Keeps the text before the first "px", so "16px" and "16" both give 16, used as an
            // absolute size in pixels; a value that is not an integer makes Integer.parseInt throw
            // out of this method.
            String face = size != null ? size.split("px")[0] : null;
            if(!TextUtils.isEmpty(color)){
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                output.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置
            }
            if(!TextUtils.isEmpty(face)) {
                AbsoluteSizeSpan fontSpan = new AbsoluteSizeSpan(Integer.parseInt(face));
                output.setSpan(fontSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置
            }
        }

        /**
         * 当进入此方法时，表示自定义标签开始
         */
        public void markStart(String tag, Editable output, XMLReader xmlReader) {
            this.start = output.length();
        }
        @Override
        public void handleTag(boolean opening, String tag, Editable output,
                              XMLReader xmlReader) {
            if (tag.equalsIgnoreCase(tagName)) {
                if (opening) {
                    // Only opening tags clear the map, so on a closing tag the re-read attributes
                    // are written over those kept from the opening tag.
                    attributes.clear();
                }
                parseAttributes(xmlReader);  // 设置属性
                if (opening) {
                    markStart(tag, output, xmlReader); // 标签开始
                } else {
                    applySpans(tag, output, xmlReader);// 标签结束
                }
            }
        }

        final HashMap<String, String> attributes = new HashMap<String, String>(); /** 存放标签属性 */

        /**
         * 用来解析标签属性
         */
        private void parseAttributes(XMLReader xmlReader) {
            // Reads private fields of the parser by name; data holds five strings per attribute,
            // with entries 1 and 4 of each group taken as name and value, so attribute 1 uses
            // data[6] and data[9]. Any failure, such as a missing field, is swallowed and leaves
            // the map as it was.
            try {
                Field elementField = xmlReader.getClass().getDeclaredField(
                        "theNewElement");
                elementField.setAccessible(true);
                Object element = elementField.get(xmlReader);
                Field attsField = element.getClass().getDeclaredField("theAtts");
                attsField.setAccessible(true);
                Object atts = attsField.get(element);
                Field dataField = atts.getClass().getDeclaredField("data");
                dataField.setAccessible(true);
                String[] data = (String[]) dataField.get(atts);
                Field lengthField = atts.getClass().getDeclaredField("length");
                lengthField.setAccessible(true);
                int len = (Integer) lengthField.get(atts);
                for (int i = 0; i < len; i++) {
                    // 这里就不判断null了

                    attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
                }
            } catch (Exception e) { // No need do anything
            }
        }

    }
