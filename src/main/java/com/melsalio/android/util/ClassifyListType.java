/*
 * Gson type token carrying List<ClassifyBean> for JsonParser.parseClassifies.
 */
package com.melsalio.android.util;

import com.melsalio.android.bean.ClassifyBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ClassifyListType extends TypeToken<List<ClassifyBean>> {

}
