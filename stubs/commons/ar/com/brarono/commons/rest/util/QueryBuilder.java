// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls.
package ar.com.brarono.commons.rest.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Builds a path with its URL-encoded query. */
public class QueryBuilder {

    public static class Builder {
        private String path = "";
        private final StringBuilder query = new StringBuilder();

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder add(String name, String value) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            return this;
        }

        public String build() {
            return path + query;
        }
    }
}
