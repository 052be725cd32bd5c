/*
 * Serializable result holding a status string and a list of NewsInfo items; both start empty
 * rather than null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.model.NewsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackFeaturedNews implements Serializable {
    public String status = "";
    public List<NewsInfo> news_infos = new ArrayList<>();
}
