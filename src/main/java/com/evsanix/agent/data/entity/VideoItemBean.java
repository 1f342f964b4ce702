/*
 * Parcelable video entry: a nested VideoBean plus a list of tag strings. writeToParcel and the
 * Parcel constructor must stay in the same order. The top level writes video then tags and reads
 * them back in that order; VideoBean writes and reads its ten fields in one fixed sequence.
 * CREATOR lets Android rebuild either type from a Parcel. Neither field is set by the no-argument
 * constructor, so both start null.
 */
package com.evsanix.agent.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoItemBean implements Parcelable {

    /**
     * video : {"video_id":"123","title":"123","url":"http://www.baidu.com/11.mp4","duration":15,"play_num":12,"intro":"fdhadia","coursewareCode":"1111","downloadID":"222"}
     * tags : ["dd","tt"]
     */

    public VideoBean video;
    public List<String> tags;

    /**
     * Returns 0 because neither class writes file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes VideoBean's class name before its fields, which lets
        // readParcelable rebuild the right type in the constructor.
        dest.writeParcelable(this.video, flags);
        // Written after video, so the constructor must also read tags second.
        dest.writeStringList(this.tags);
    }

    public VideoItemBean() {
    }

    /**
     * Reads in the exact order writeToParcel wrote: the video first, then the tags. Reversing the
     * two would misread the parcel.
     */
    protected VideoItemBean(Parcel in) {
        // VideoBean's class loader is passed so readParcelable can find the class named in the
        // parcel.
        this.video = in.readParcelable(VideoBean.class.getClassLoader());
        // createStringArrayList builds a new ArrayList from the written list.
        this.tags = in.createStringArrayList();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild parcelled instances; newArray
     * only allocates and leaves slots null.
     */
    public static final Parcelable.Creator<VideoItemBean> CREATOR = new Parcelable.Creator<VideoItemBean>() {
        @Override
        public VideoItemBean createFromParcel(Parcel source) {
            return new VideoItemBean(source);
        }

        @Override
        public VideoItemBean[] newArray(int size) {
            return new VideoItemBean[size];
        }
    };

    /**
     * Parcelable video details: eight strings and two ints, with every field starting null or
     * zero.
     */
    public static class VideoBean implements Parcelable {
        /**
         * video_id : 123 课件ID
         * title : 123 标题
         * url : http://www.baidu.com/11.mp4 视频播放地址
         * duration : 15 视频时长（秒）
         * play_num : 12 播放次数
         * intro : fdhadia 简介
         * coursewareCode : 1111 课件代码
         * downloadID : 222 加密ID
         * thumbnail : 缩略图地址 视频封面图
         *
         * 一下字段仅供客户端使用 暂无
         * visitUrl dd 音频播放地址
         */

        public String video_id;
        public String title;
        public String thumbnail;
        public String url;
        public int duration;
        public int play_num;
        public String intro;
        public String coursewareCode;
        public String visitUrl;
        public String downloadID;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten fields in declaration order: four strings, two ints, then four strings.
         * The constructor below must mirror this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.video_id);
            dest.writeString(this.title);
            dest.writeString(this.thumbnail);
            dest.writeString(this.url);
            dest.writeInt(this.duration);
            dest.writeInt(this.play_num);
            dest.writeString(this.intro);
            dest.writeString(this.coursewareCode);
            dest.writeString(this.visitUrl);
            dest.writeString(this.downloadID);
        }

        public VideoBean() {
        }

        /**
         * Reads the same ten values in the same order. For example, reading duration before url
         * would misalign every later string and int.
         */
        protected VideoBean(Parcel in) {
            this.video_id = in.readString();
            this.title = in.readString();
            this.thumbnail = in.readString();
            this.url = in.readString();
            this.duration = in.readInt();
            this.play_num = in.readInt();
            this.intro = in.readString();
            this.coursewareCode = in.readString();
            this.visitUrl = in.readString();
            this.downloadID = in.readString();
        }

        /**
         * Android uses this CREATOR when VideoItemBean reads its video through readParcelable.
         */
        public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel source) {
                return new VideoBean(source);
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };
    }
}
