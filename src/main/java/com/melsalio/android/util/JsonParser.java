/*
 * Deserializes JSON arrays into lists of topic, article or classify beans with Gson. Each method
 * uses the matching TypeToken subclass to keep the element type, and a null result becomes an
 * empty list.
 */
package com.melsalio.android.util;

import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.ClassifyBean;
import com.melsalio.android.bean.TopicBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {

	public static List<TopicBean> parseTopics(String json){
		Gson gson = new Gson();
		List<TopicBean> topics = gson.fromJson(json, new TopicListType().getType());
		// Gson returns null for null or empty input, while malformed JSON still throws
		// JsonSyntaxException.
		if(topics == null){
			return new ArrayList<>();
		}
		return topics;
	}

	public static List<ArticleBean> parseArticles(String json){
		Gson gson = new Gson();
		List<ArticleBean> articles = gson.fromJson(json, new ArticleListType().getType());
		if(articles == null){
			return new ArrayList<>();
		}
		return articles;
	}

	public static List<ClassifyBean> parseClassifies(String json){
		Gson gson = new Gson();
		List<ClassifyBean> classifies = gson.fromJson(json, new ClassifyListType().getType());
		if(classifies == null){
			return new ArrayList<>();
		}
		return classifies;
	}
	
}
