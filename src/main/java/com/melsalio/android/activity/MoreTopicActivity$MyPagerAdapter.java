package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.view.ViewGroup;

import com.melsalio.android.bean.ClassifyBean;
import com.melsalio.android.fragment.TopicClassifyFragment;

import java.util.List;

//重写FragmentPagerAdapter,内部设置了着缓存
public class MoreTopicActivity$MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Keyed by page position; entries are never removed, so each fragment lives as long as the
         * adapter.
         */
        private ArrayMap<Integer, Object> fragmentCache;
        List<ClassifyBean> classifies;
        final MoreTopicActivity activity;

        /**
         * classifies is a raw List and is assumed to hold ClassifyBean items; getItem and
         * getPageTitle cast through it.
         */
        public MoreTopicActivity$MyPagerAdapter(MoreTopicActivity activity, FragmentManager fm, List classifies) {
            super(fm);
            this.activity = activity;
            this.classifies = classifies;
            fragmentCache = new ArrayMap<>();
        }

        @Override
        public Fragment getItem(int position) {
            TopicClassifyFragment classifyFragment;
            //设置缓存
            if (fragmentCache.containsKey(position)) {
                classifyFragment = (TopicClassifyFragment) fragmentCache.get(position);
            } else {
                classifyFragment = new TopicClassifyFragment();
                Bundle bundle = new Bundle();
                // The fragment gets the classify id, not the position; the added "全部" entry gives
                // id 0.
                bundle.putInt("ID", classifies.get(position).getId());
                classifyFragment.setArguments(bundle);
                fragmentCache.put(position, classifyFragment);
            }
            return classifyFragment;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return classifies != null ? classifies.size() : 0;
        }

        /**
         * Left empty without calling super, so pages that leave the visible range are never
         * detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classifies.get(position).getName();
        }
    }
