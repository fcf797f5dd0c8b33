/*
 * Converts AdvanceTrackingFlowUserBean to and from JSON for Gson with a hand-written TypeAdapter
 * instead of reflection. write emits a flat object of eight string properties in a fixed order.
 * read accepts such an object, copies the known keys into a new bean and skips everything else.
 * Only user_id accepts a number as well as a string, and a value that is not an object yields null
 * rather than an error.
 */
package com.selvovik.co.bean.task;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FlowUserBeanAdapter extends TypeAdapter<AdvanceTrackingFlowUserBean> {

        /**
         * A null bean becomes JSON null. Otherwise each getter's value is passed to
         * JsonWriter.value, which treats a null String as a null value.
         */
        @Override
        public void write(JsonWriter out, AdvanceTrackingFlowUserBean value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // user_id is written with the other fields, so a write-then-read round trip keeps it.
            out.beginObject();
            out.name("user_id").value(value.getUser_id());
            out.name("user_name").value(value.getUser_name());
            out.name("user_code").value(value.getUser_code());
            out.name("user_position").value(value.getUser_position());
            out.name("remark").value(value.getRemark());
            out.name("check_result_msg").value(value.getCheck_result_msg());
            out.name("check_time").value(value.getCheck_time());
            out.name("check_msg").value(value.getCheck_msg());
            out.endObject();
        }

        @Override
        public AdvanceTrackingFlowUserBean read(JsonReader in) throws IOException {
            // Any non-object token, such as an array, a bare string or JSON null, is consumed
            // whole so the reader stays on the next value, and the result is null.
            if (in.peek() != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return null;
            }
            AdvanceTrackingFlowUserBean bean = new AdvanceTrackingFlowUserBean();
            in.beginObject();
            while (in.hasNext()) {
                String fieldName = in.nextName();
                JsonToken peek = in.peek();
                // null values are consumed and leave the field untouched
                if (peek == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Apart from user_id, each known key is read with nextString, which accepts
                // strings and numbers but throws IllegalStateException on a boolean, array or
                // object.
                switch (fieldName) {
                    case "user_name":
                        bean.setUser_name(in.nextString());
                        break;
                    case "user_id":
                        if (peek == JsonToken.STRING) {
                            bean.setUser_id(in.nextString());
                        } else if (peek == JsonToken.NUMBER) {
                            // Numeric ids keep their literal text, so 42 stays "42" with no digits lost.
                            bean.setUser_id(in.nextString());
                        } else {
                            in.skipValue();
                        }
                        break;
                    case "user_code":
                        bean.setUser_code(in.nextString());
                        break;
                    case "user_position":
                        bean.setUser_position(in.nextString());
                        break;
                    case "remark":
                        bean.setRemark(in.nextString());
                        break;
                    case "check_result_msg":
                        bean.setCheck_result_msg(in.nextString());
                        break;
                    case "check_time":
                        bean.setCheck_time(in.nextString());
                        break;
                    case "check_msg":
                        bean.setCheck_msg(in.nextString());
                        break;
                    // Unknown keys are skipped, so extra properties in the input do not break the
                    // parse.
                    default:
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace; without this step the enclosing reader would still be
            // inside this object.
            in.endObject();
            return bean;
        }
    }
