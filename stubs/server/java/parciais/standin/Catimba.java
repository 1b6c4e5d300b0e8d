// Part of the Parciais stand-in server: the Catimba paid-leagues feed (remote config android_catimba_leagues_url).
package parciais.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/** GET /catimba/ligas: the paid leagues of the current round (the app sends its Cartola token; none is needed). */
final class Catimba {

    private final Data data;
    private final Season season;

    Catimba(Data data, Season season) {
        this.data = data;
        this.season = season;
    }

    void handle(Call c) throws IOException {
        if (!"ligas".equals(c.part(1)) || c.parts.size() != 2) {
            c.error(404, "Recurso não encontrado");
            return;
        }
        if (!c.method.equals("GET")) {
            c.error(405, "Método não permitido");
            return;
        }
        JsonElement list = data.catimba.deepCopy();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("rodada", season.current);
        }
        c.json(200, list);
    }
}
