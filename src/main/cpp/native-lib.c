/*
 * native-lib: the request addresses of the app. Each function returns the base address from the
 * environment variable LIVE_API_URL (default http://127.0.0.1:18080/) followed by its path.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring url(JNIEnv *env, const char *path) {
    char buf[1024];
    const char *base = getenv("LIVE_API_URL");
    if (base == NULL || base[0] == '\0') {
        base = "http://127.0.0.1:18080/";
    }
    snprintf(buf, sizeof(buf), "%s%s", base, path);
    return (*env)->NewStringUTF(env, buf);
}

#define PKG(name) Java_com_jalnovik_livethoptv_starsport_##name

JNIEXPORT jstring JNICALL
PKG(Frgment_SportCricket_LiveIPLCricketFragment_LiveUrl)(JNIEnv *env, jclass cls) {
    return url(env, "matches?status=NOTSTARTED&offset=");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_SportCricket_LiveIPLLiveScoreFragment_LiveScoreUrl)(JNIEnv *env, jclass cls) {
    return url(env, "matches?status=LIVE&offset=");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_SportCricket_LiveIPLCompletedCricketFragment_CompletedMatchUrl)(JNIEnv *env, jclass cls) {
    return url(env, "matches?status=COMPLETED&offset=");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_SportCricket_LiveIPLLiveLineFragment_LiveLineUrl)(JNIEnv *env, jclass cls) {
    return url(env, "liveline/");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_SportCricket_LiveIPLLiveFragment_LiveMatchUrl)(JNIEnv *env, jclass cls) {
    return url(env, "live/");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_SportCricket_LiveIPLScorecardFragment_ScoreBoard)(JNIEnv *env, jclass cls) {
    return url(env, "scorecard/");
}

JNIEXPORT jstring JNICALL
PKG(Activity_LiveScore_ActivityLiveIPLScheduleActivityLiveIPLList_MatchList)(JNIEnv *env, jobject obj) {
    return url(env, "schedule");
}

JNIEXPORT jstring JNICALL
PKG(Activity_LiveScore_ActivityLiveIPLPointTableActivityLiveIPL_Pointtable)(JNIEnv *env, jobject obj) {
    return url(env, "pointtable");
}

JNIEXPORT jstring JNICALL
PKG(Activity_LiveScore_ActivityLiveIPLTeamNameActivityLiveIPL_TeamName)(JNIEnv *env, jobject obj) {
    return url(env, "teams");
}

JNIEXPORT jstring JNICALL
PKG(Activity_ActivityLiveIPLGameList_GameList)(JNIEnv *env, jobject obj) {
    return url(env, "games");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_FrgTrendingShortVideo_TiktokPopular)(JNIEnv *env, jobject obj) {
    return url(env, "feed/hot");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_FrgSpecialVideo_TiktokPopular)(JNIEnv *env, jobject obj) {
    return url(env, "feed/snack");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_FrgTrendingVideo_Trending)(JNIEnv *env, jobject obj) {
    return url(env, "feed/trending");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_FrgRecentShortVideo_TiktokPopular)(JNIEnv *env, jobject obj) {
    return url(env, "feeds/recent");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_FrgTiktikShortVideo_Tiktik)(JNIEnv *env, jobject obj) {
    return url(env, "feeds/tiktik");
}

JNIEXPORT jstring JNICALL
PKG(Frgment_FrgZilliShortVideo_Funny)(JNIEnv *env, jobject obj) {
    return url(env, "funny");
}
