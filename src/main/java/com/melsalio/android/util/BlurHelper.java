/*
 * Blurs a bitmap with RenderScript's intrinsic blur, writing into a mutable copy so the source
 * bitmap is left unchanged.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
	public Bitmap blur(Context context, Bitmap bitmap){
		// Default radius is 3, and RenderScript accepts radii above 0 up to 25.
		return blurWithRadius(context, bitmap, 3);
	}
	
	public Bitmap blurWithRadius(Context context, Bitmap origin, int radius) {
        //生成位图，用于装载bitmap哦
        Bitmap bitmap = origin.copy(origin.getConfig(), true);

        RenderScript renderScript = RenderScript.create(context);

        //Allocation这个类就是创建用来分配内存的

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, origin,
                Allocation.MipmapControl.MIPMAP_NONE, 1);

        Allocation tmpOut = Allocation.createTyped(renderScript, tmpIn.getType());

        //ScriptIntrinsicBlur 类就是用来实现模糊效果的类 create()的参数就是位图的元素

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript,

                Element.U8_4(renderScript));

        //setRadius()用来设置模糊的半径

        blurScript.setRadius(radius);

        //设置输入

        blurScript.setInput(tmpIn);

        //输出

        blurScript.forEach(tmpOut);

        //拷贝到bitmap中去

        tmpOut.copyTo(bitmap);

        // Releases the context and buffers once the pixels are in bitmap. This has to come after
        // copyTo, which needs tmpOut alive.
        renderScript.destroy();

        tmpIn.destroy();

        tmpOut.destroy();

        blurScript.destroy();

        return bitmap;

    }
}
