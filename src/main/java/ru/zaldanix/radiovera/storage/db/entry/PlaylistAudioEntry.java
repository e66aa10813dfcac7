/*
 * Names the playlist_audios table and its columns: its own _id, a playlist_id and an audio_id.
 */
package ru.zaldanix.radiovera.storage.db.entry;

public class PlaylistAudioEntry {
    public static final String TABLE = "playlist_audios";

    public static final String ID = "_id";
    public static final String PLAYLIST_ID = "playlist_id";
    public static final String AUDIO_ID = "audio_id";
}
