/*
 * Gson type token carrying List<TopicBean> for JsonParser.parseTopics.
 */
package com.melsalio.android.util;

import com.melsalio.android.bean.TopicBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TopicListType extends TypeToken<List<TopicBean>>{
	
}
