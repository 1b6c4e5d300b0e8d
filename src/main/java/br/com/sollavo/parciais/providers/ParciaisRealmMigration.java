/*
 * Upgrades the app's Realm database schema step by step, from the version stored on the device up
 * to CURRENT_VERSION. RealmHelper passes that version to its configuration together with an
 * instance of this class. migrate runs one guarded block per schema version in ascending order, so
 * later blocks can rely on classes and fields added by earlier ones, such as Group linking Team or
 * Team.reservas linking Player. Some steps convert field types by copying values through a
 * temporary field, and one removes duplicate Team rows before making teamId the primary key.
 */
package br.com.sollavo.parciais.providers;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.HashMap;
import java.util.Map;

public class ParciaisRealmMigration implements RealmMigration {

    /**
     * Schema version written to the Realm file. Adding a migration step means raising this number
     * and guarding the new block so it only runs for older files; otherwise devices already on the
     * current version never receive the change.
     */
    public final static int CURRENT_VERSION = 22;

    /**
     * Every instance compares equal, so configurations built from separate new
     * ParciaisRealmMigration() objects, as RealmHelper creates on each call, count as the same
     * migration.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ParciaisRealmMigration);
    }

    /**
     * Constant hash, consistent with equals since all instances are equal.
     */
    @Override
    public int hashCode() {
        return CURRENT_VERSION;
    }


    /**
     * Each block runs when the stored version is below its number. For example, a file at version
     * 19 runs the blocks for 20 and 21 and then the final block guarded by newVersion, in that
     * order, all within one migration.
     */
    @Override
    public void migrate(final DynamicRealm realm, final long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        if (oldVersion < 3) {

            // Changes visitorClubId from String to int while keeping its name: add a temporary int
            // field, copy the parsed value into it, drop the old field, then rename. Dropping
            // first would lose the values. A stored value that is not a decimal integer makes
            // Integer.valueOf throw, and the migration fails.
            schema.get("Match")
                    .addField("visitorClubId_tmp", int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject object) {
                            int value = Integer.valueOf(object.getString("visitorClubId"));
                            object.setInt("visitorClubId_tmp", value);
                        }
                    })
                    .removeField("visitorClubId")
                    .renameField("visitorClubId_tmp", "visitorClubId");
        }

        if (oldVersion < 4) {
            schema.get("TeamInfo")
                    .addField("schemaId", int.class);
        }

        if (oldVersion < 5) {
            schema.get("LeagueTeam")
                    .addField("championshipPosition", int.class);
        }

        if (oldVersion < 6) {
            // MataMataGame must be created before League can hold a list of it below.
            RealmObjectSchema mataMataGameSchema = schema.create("MataMataGame")
                    .addField("chaveId", long.class)
                    .addField("leagueId", long.class)
                    .addField("homeClubId", long.class)
                    .addField("visitorClubId", long.class)
                    .addField("winnerId", long.class)
                    .addField("round", int.class)
                    .addField("nextChaveId", long.class)
                    .addField("phaseType", String.class)
                    .addField("homeClubPoints", double.class)
                    .addField("visitorClubPoints", double.class);

            schema.get("League")
                    .addField("startRound", int.class)
                    .addField("endRound", int.class)
                    .addField("sorteada", boolean.class)
                    .addField("mataMataTotalTeams", int.class)
                    .addField("time_eliminado", boolean.class)
                    .addField("championshipRankingNum", int.class)
                    .addField("championshipRankingVariation", int.class)
                    .addField("startDate", String.class)
                    .addRealmListField("games", mataMataGameSchema);
        }

        if (oldVersion < 7) {
            // Classes are created innermost first because addRealmObjectField and
            // addRealmListField need the linked class to exist: LeagueInvitationLeague, then
            // LeagueInvitation linking it, then the list on LeaguesResponse.
            RealmObjectSchema leagueInvitationLeague = schema.create("LeagueInvitationLeague")
                    .addField("liga_id", long.class)
                    .addField("nome", String.class)
                    .addField("descricao", String.class)
                    .addField("slug", String.class)
                    .addField("imagem", String.class)
                    .addField("quantidade_times", int.class)
                    .addField("mata_mata", boolean.class)
                    .addField("tipo", String.class);

            RealmObjectSchema leagueInvitation = schema.create("LeagueInvitation")
                    .addField("mensagem_id", long.class)
                    .addField("data", String.class)
                    .addField("nome_cartola", String.class)
                    .addRealmObjectField("liga", leagueInvitationLeague);

            schema.get("LeaguesResponse")
                    .addRealmListField("convites", leagueInvitation);
        }

        if (oldVersion < 8) {
            schema.get("Team")
                    .addField("leaderId", int.class);
        }

        if (oldVersion < 9) {
            // chaveId values must be unique across existing MataMataGame rows for the primary key
            // to be added.
            schema.get("MataMataGame")
                    .addPrimaryKey("chaveId");
        }

        if (oldVersion < 10) {
            // Group's team list points at the existing Team class; name is the primary key, and
            // the new class starts empty.
            schema.create("Group")
                    .addField("name", String.class)
                    .addField("leagueSlug", String.class)
                    .addRealmListField("teams", schema.get("Team"))
                    .addPrimaryKey("name");

            // Boxed Double gives a nullable field, unlike the primitive types used in other steps,
            // so existing players hold null here.
            schema.get("Player")
                    .addField("minToIncreaseValue", Double.class);
        }

        if (oldVersion < 11) {
            schema.get("Player")
                    .addField("timeGuru", boolean.class);
        }

        // Adds the required long teamId and sets it to 0 on every existing Team, so after this
        // step all teams share one value.
        if (oldVersion < 12) {
            schema.get("Team")
                    .addField("teamId", long.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setInt("teamId", 0);
                        }
                    });
        }

        if (oldVersion < 13) {
            // Records each teamId already seen during the transform, so the first Team with a
            // given id is kept and any later one is deleted. For example, three teams all left at
            // teamId 0 by the previous step become one. The primary key is then moved to teamId,
            // which needs unique values.
            final Map<Long, Boolean> teamsSaved = new HashMap<>();
            schema.get("Team")
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            Long teamId = obj.getLong("teamId");
                            Boolean existsValue = teamsSaved.get(teamId);
                            if (existsValue != null && existsValue) {
                                obj.deleteFromRealm();
                            }
                            teamsSaved.put(teamId, true);
                        }
                    })
                    .removePrimaryKey()
                    .addPrimaryKey("teamId");
        }

        if (oldVersion < 14) {
            schema.get("LeagueInvitationLeague")
                    .addField("sem_capitao", boolean.class)
                    .addField("vagas_restantes", int.class);

            schema.get("League")
                    .addField("sem_capitao", boolean.class);
        }

        if (oldVersion < 15) {
            schema.get("Group")
                    .addField("sem_capitao", boolean.class);

            schema.get("Team")
                    .addField("pointsChampNum", double.class);
        }

        if (oldVersion < 16) {
            // Replaces the matchUrl and transmitionUrl fields with a link to a new
            // MatchTransmissao object holding label and url. Existing values are not copied, so
            // the link starts null.
            RealmObjectSchema matchTransmission = schema.create("MatchTransmissao")
                    .addField("label", String.class)
                    .addField("url", String.class);

            schema.get("Match")
                    .removeField("matchUrl")
                    .removeField("transmitionUrl")
                    .addRealmObjectField("transmissao", matchTransmission);
        }

        if (oldVersion < 17) {
            // Same copy-through-a-temporary-field pattern as step 3, this time String to long for
            // visitorClubPosition. A value that fails to parse is skipped by the empty catch and
            // leaves 0 in the renamed field: "7" becomes 7, while an empty string becomes 0. The
            // odd fields are boxed Double and therefore nullable.
            schema.get("Match")
                    .addField("new_key", long.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            try {
                                long value = Long.valueOf(obj.getString("visitorClubPosition"));
                                obj.setLong("new_key", value);
                            } catch (Exception e) {}
                        }
                    })
                    .removeField("visitorClubPosition")
                    .renameField("new_key", "visitorClubPosition")
                    .addField("homeOdd", Double.class)
                    .addField("visitorOdd", Double.class)
                    .addField("drawOdd", Double.class)
                    .addField("oddType", String.class)
                    .addField("oddLink", String.class)
                    .addField("status", String.class);
        }

        if (oldVersion < 18) {
            // Team gains a second list of Player for reservas; Player is already in the schema, as
            // step 10 modified it.
            schema.get("Team")
                    .addField("year", int.class)
                    .addRealmListField("reservas", schema.get("Player"));

            // timeGuru, added in step 11, is dropped, and shortNickName is filled from nickName on
            // every existing player. If reading nickName throws, the catch leaves shortNickName
            // null.
            schema.get("Player")
                    .removeField("timeGuru")
                    .addField("shortNickName", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            try {
                                obj.setString("shortNickName", obj.getString("nickName"));
                            } catch (Exception e) {}
                        }
                    });
        }

        if (oldVersion < 19) {
            // Builds the challenge model graph leaf-first: team and score classes, then
            // participants linking teams, squads listing participants, confrontations listing
            // scores and results listing both. GetAuthChallengeResponseModel comes last, linking
            // squads and the result, with id as its primary key. All these fields are boxed and so
            // nullable.
            RealmObjectSchema apiMataMataChallengeTeamModel = schema.create("ChallengeTeamModel")
                    .addField("facebookId", Long.class)
                    .addField("isPro", Boolean.class)
                    .addField("playerName", String.class)
                    .addField("profilePicture", String.class)
                    .addField("shieldPicture", String.class)
                    .addField("shieldPictureSvg", String.class)
                    .addField("teamId", Integer.class)
                    .addField("teamName", String.class)
                    .addField("teamSlug", String.class);

            RealmObjectSchema apiMataMataChallengeScoreModel = schema.create("ChallengeScoreModel")
                    .addField("score", Integer.class)
                    .addField("squadId", Integer.class);

            RealmObjectSchema apiMataMataChallengeParticipantTeamModel = schema.create("ChallengeParticipantTeamModel")
                    .addField("id", Integer.class)
                    .addField("status", String.class)
                    .addRealmObjectField("team", apiMataMataChallengeTeamModel);

            RealmObjectSchema apiMataMataChallengeSquadModel = schema.create("ChallengeSquadModel")
                    .addField("id", Integer.class)
                    .addField("leaderId", Integer.class)
                    .addField("status", String.class)
                    .addRealmListField("participantTeamList", apiMataMataChallengeParticipantTeamModel);

            RealmObjectSchema apiMataMataChallengeConfrontationModel = schema.create("ChallengeConfrontationModel")
                    .addField("id", Integer.class)
                    .addField("opponentSquadId", Integer.class)
                    .addField("opponentSquadPoints", Double.class)
                    .addField("partnerSquadId", Integer.class)
                    .addField("partnerSquadPoints", Double.class)
                    .addField("round", Integer.class)
                    .addField("winnerSquadId", Integer.class)
                    .addRealmListField("scoreList", apiMataMataChallengeScoreModel);

            RealmObjectSchema apiMataMataChallengeResultModel = schema.create("ChallengeResultModel")
                    .addRealmListField("confrontationList", apiMataMataChallengeConfrontationModel)
                    .addRealmListField("scoreList", apiMataMataChallengeScoreModel)
                    .addField("winnerSquadId", Integer.class);

            schema.create("GetAuthChallengeResponseModel")
                    .addField("beginningRound", Integer.class)
                    .addField("createdAt", String.class)
                    .addField("description", String.class)
                    .addField("endRound", Integer.class)
                    .addField("id", Integer.class)
                    .addPrimaryKey("id")
                    .addField("leaderId", Integer.class)
                    .addRealmObjectField("opponentSquad", apiMataMataChallengeSquadModel)
                    .addRealmObjectField("partnersSquad", apiMataMataChallengeSquadModel)
                    .addRealmObjectField("result", apiMataMataChallengeResultModel)
                    .addField("rule", Integer.class)
                    .addField("status", String.class)
                    .addField("title", String.class)
                    .addField("type", String.class);
        }

        if (oldVersion < 20) {
            // Participants are created before PontosCorridosLeague because the league stores them
            // in a String-keyed dictionary.
            RealmObjectSchema apiPontosCorridosParticipante = schema.create("PontosCorridosParticipante")
                .addField("name", String.class)
                .addField("manager", String.class)
                .addField("emblemUrl", String.class)
                .addField("assinante", Boolean.class)
                .addField("timeId", Long.class);

            schema.create("PontosCorridosLeague")
                .addField("slug", String.class)
                .addField("privacidade", String.class)
                .addField("url_taca_png", String.class)
                .addField("nome", String.class)
                .addField("descricao", String.class)
                .addField("id", Long.class)
                .addPrimaryKey("id")
                .addField("time_dono_id", Long.class)
                .addField("quantidade_times", Integer.class)
                .addField("quantidade_participantes", Integer.class)
                .addField("sorteada", Boolean.class)
                .addField("rodada_inicial", Integer.class)
                .addField("rodada_final", Integer.class)
                .addField("tem_returno", Boolean.class)
                .addRealmDictionaryField("participantes", apiPontosCorridosParticipante);

            // The old invitation classes are removed outermost first, reversing the order in which
            // step 7 built them, and Invite replaces them with a flat class. Their stored data is
            // discarded, not converted.
            schema.remove("LeaguesResponse");
            schema.remove("LeagueInvitation");
            schema.remove("LeagueInvitationLeague");

            // REQUIRED makes these boxed fields non-nullable, unlike the other boxed fields in
            // this migration. The class is new, so no existing rows need values.
            schema.create("Invite")
                .addField("id", String.class, FieldAttribute.REQUIRED)
                .addField("competitionName", String.class, FieldAttribute.REQUIRED)
                .addField("requesterName", String.class, FieldAttribute.REQUIRED)
                .addField("emblemUrl", String.class, FieldAttribute.REQUIRED)
                .addField("noLeader", Boolean.class, FieldAttribute.REQUIRED)
                .addField("isMataMata", Boolean.class, FieldAttribute.REQUIRED)
                .addField("_type", String.class, FieldAttribute.REQUIRED);
        }

        if (oldVersion < 21) {
            // games is a dictionary of plain String values rather than of a model class.
            schema.get("PontosCorridosLeague")
                .addRealmDictionaryField("games", String.class)
                .addField("data_inicio", String.class)
                .addField("data_fim", String.class)
                .addField("finalizada", Boolean.class);
        }

        // Guarded by newVersion instead of a fixed number, so it runs in every migration where the
        // stored version is below the target, currently the step up to 22.
        if (oldVersion < newVersion) {
            schema.get("Player")
                .removeField("match");

            // Shortcut's primary key is the String compoundKey, and data is a String-to-String
            // dictionary.
            schema.create("Shortcut")
                .addRealmDictionaryField("data", String.class)
                .addField("title", String.class)
                .addField("id", String.class)
                .addField("imageUrl", String.class)
                .addField("compoundKey", String.class)
                .addPrimaryKey("compoundKey")
                .addField("rawType", Integer.class)
                .addField("order", Integer.class);
        }
    }
}
