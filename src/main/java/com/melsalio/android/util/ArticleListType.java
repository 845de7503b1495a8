/*
 * Gson type token carrying List<ArticleBean> so JsonParser can deserialize article lists.
 */
package com.melsalio.android.util;

import com.melsalio.android.bean.ArticleBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ArticleListType extends TypeToken<List<ArticleBean>> {

}
