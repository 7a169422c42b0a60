package com.allevik.ddkwar.demo;

/**
 * Gson reply of getAllVideoinfo.php; no caller reads a member of it yet.
 */
public class ListDataVideo {
}
