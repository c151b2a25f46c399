/*
 * Wraps the catalogue list, which stays null if the key is missing.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The game catalogue's answer: {"games":[...]}.
 */
public class GameListResponse {
    @SerializedName("games")
    private ArrayList<Game> games;

    public ArrayList<Game> getGames() {
        return games;
    }
}
