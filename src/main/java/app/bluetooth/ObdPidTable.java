/*
 * Builds static OBD PID tables once, when the class is first loaded. Rows are created as PidInfo
 * objects and appended to one list in ascending PID order, with two helper methods supplying the
 * repeated patterns. That list is then grouped into pidGroups by each row's pid field.
 * pidCategories is filled separately from literal lists and ranges, and gives ObdResponseParser
 * the number of data bytes after each PID byte, so a PID whose replies must be parsed needs an
 * entry there. defaultPids names seven PIDs present in both tables.
 */
package app.bluetooth;

import collections.CollectionIndex;
import maps.SparseIntMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ObdPidTable {
    /**
     * Maps an Integer PID to a List of the PidInfo rows that share it, in append order. PIDs 20,
     * 21, 24, 25, 36, 40, 52, 56, 103, 104, 112 and 114 have two rows each; every other PID has
     * one.
     */
    public static final LinkedHashMap pidGroups;
    /**
     * Maps a PID number to the count of data bytes that follow that PID byte in a response, as
     * ObdResponseParser reads it; a PID with no entry is treated there as unknown.
     */
    public static final SparseIntMap pidCategories;
    public static final List defaultPids;

    static {
        // Rows are positional: the first argument is the PID number (the helpers name it pid), and
        // the second is 1 only for a second row that shares a PID already added, and 0 otherwise.
        PidInfo pidInfo = new PidInfo(1, 0, "Estado dos monitores", "", 0, 1, 1.0, 0.0, 0, true);
        PidInfo pidInfo2 = new PidInfo(3, 0, "Estado da malha", "", 0, 1, 1.0, 0.0, 0, true);
        // 0.39215686274509803 equals 100/255; the percentage rows built directly in this file use
        // it, except the two torque rows, which use 1.0 and -125.0.
        PidInfo pidInfo3 = new PidInfo(4, 0, "Carga calculada", "%", 0, 1, 0.39215686274509803, 0.0, 1, false);
        PidInfo pidInfo4 = new PidInfo(5, 0, "Temp. da água", "°C", 0, 1, 1.0, -40.0, 0, true);
        // fuelTrimPid rows all share the unit "%", 100/128 and -100, so only the PID, sensorId,
        // label, sensorIndex and final flag differ between them.
        PidInfo pidInfoFuelTrim5 = fuelTrimPid(6, 0, "Correção curta B1", 0, false);
        PidInfo pidInfo6 = fuelTrimPid(7, 0, "Correção longa B1", 0, true);
        PidInfo pidInfoFuelTrim7 = fuelTrimPid(8, 0, "Correção curta B2", 0, false);
        PidInfo pidInfo8 = fuelTrimPid(9, 0, "Correção longa B2", 0, true);
        PidInfo pidInfo9 = new PidInfo(10, 0, "Pressão de combustível", "kPa", 0, 1, 3.0, 0.0, 0, false);
        PidInfo pidInfo10 = new PidInfo(11, 0, "Pressão do coletor", "kPa", 0, 1, 1.0, 0.0, 0, false);
        PidInfo pidInfo11 = new PidInfo(12, 0, "Rotação", "rpm", 0, 2, 0.25, 0.0, 0, false);
        PidInfo pidInfo12 = new PidInfo(13, 0, "Velocidade", "km/h", 0, 1, 1.0, 0.0, 0, false);
        PidInfo pidInfo13 = new PidInfo(14, 0, "Avanço", "°", 0, 1, 0.5, -64.0, 1, false);
        PidInfo pidInfo14 = new PidInfo(15, 0, "Temp. do ar", "°C", 0, 1, 1.0, -40.0, 0, true);
        PidInfo pidInfo15 = new PidInfo(16, 0, "Fluxo de ar", "g/s", 0, 2, 0.01, 0.0, 2, false);
        PidInfo pidInfo16 = new PidInfo(17, 0, "Borboleta", "%", 0, 1, 0.39215686274509803, 0.0, 1, false);
        PidInfo pidInfo17 = new PidInfo(19, 0, "Sondas presentes", "", 0, 1, 1.0, 0.0, 0, true);
        // 1.0 / 200 is 0.005, the same value on all eight sensor voltage rows for PIDs 20 to 27.
        PidInfo pidInfoLambdaSensor3 = new PidInfo(20, 0, "Sonda B1S1", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        // Second row for PID 20, with sensorId 1. Only PIDs 20, 21, 24 and 25 get such a
        // fuelTrimPid companion, so the lists for 22, 23, 26 and 27 hold one row each.
        PidInfo pidInfo18 = fuelTrimPid(20, 1, "Sonda B1S1 correção", 1, false);
        PidInfo pidInfo19 = new PidInfo(21, 0, "Sonda B1S2", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        PidInfo pidInfo20 = fuelTrimPid(21, 1, "Sonda B1S2 correção", 1, false);
        PidInfo pidInfo21 = new PidInfo(22, 0, "Sonda B1S3", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        PidInfo pidInfo22 = new PidInfo(23, 0, "Sonda B1S4", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        PidInfo pidInfo23 = new PidInfo(24, 0, "Sonda B2S1", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        PidInfo pidInfo24 = fuelTrimPid(24, 1, "Sonda B2S1 correção", 1, false);
        PidInfo pidInfo25 = new PidInfo(25, 0, "Sonda B2S2", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        PidInfo pidInfo26 = fuelTrimPid(25, 1, "Sonda B2S2 correção", 1, false);
        PidInfo pidInfo27 = new PidInfo(26, 0, "Sonda B2S3", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        PidInfo pidInfo28 = new PidInfo(27, 0, "Sonda B2S4", "V", 0, 1, 1.0 / 200, 0.0, 3, false);
        // Twelve rows kept in PID order so they go in as one block between PIDs 19 and 28.
        List lambdaSensors = CollectionIndex.asList(new PidInfo[]{pidInfoLambdaSensor3, pidInfo18, pidInfo19, pidInfo20, pidInfo21, pidInfo22, pidInfo23, pidInfo24, pidInfo25, pidInfo26, pidInfo27, pidInfo28});
        PidInfo pidInfo34 = new PidInfo(28, 0, "Padrão OBD", "", 0, 1, 1.0, 0.0, 0, true);
        PidInfo pidInfo35 = new PidInfo(31, 0, "Tempo de motor ligado", "s", 0, 2, 1.0, 0.0, 0, true);
        PidInfo pidInfo36 = new PidInfo(33, 0, "Distância com luz de falha", "km", 0, 2, 1.0, 0.0, 0, true);
        PidInfo pidInfo37 = new PidInfo(34, 0, "Pressão da linha (rel.)", "kPa", 0, 2, 0.079, 0.0, 1, false);
        PidInfo pidInfo38 = new PidInfo(35, 0, "Pressão da linha", "bar", 0, 2, 0.1, 0.0, 1, false);
        // Append order matters: the grouping below walks this list front to back, so it fixes both
        // the key order of pidGroups and the order inside each list. Adding rows in ascending PID
        // position keeps the keys ascending.
        ArrayList entries = new ArrayList();
        entries.add(pidInfo);
        entries.add(pidInfo2);
        entries.add(pidInfo3);
        entries.add(pidInfo4);
        entries.add(pidInfoFuelTrim5);
        entries.add(pidInfo6);
        entries.add(pidInfoFuelTrim7);
        entries.add(pidInfo8);
        entries.add(pidInfo9);
        entries.add(pidInfo10);
        entries.add(pidInfo11);
        entries.add(pidInfo12);
        entries.add(pidInfo13);
        entries.add(pidInfo14);
        entries.add(pidInfo15);
        entries.add(pidInfo16);
        entries.add(pidInfo17);
        entries.addAll(lambdaSensors);
        entries.add(pidInfo34);
        entries.add(pidInfo35);
        entries.add(pidInfo36);
        entries.add(pidInfo37);
        entries.add(pidInfo38);
        // Adds PIDs 36 to 43. For u = 36, second rows land on 36 and 40 (u + 4), labelled "Sonda
        // B1S1 tensão" and "Sonda B2S1 tensão" and carrying "V", 2048/16777216 (1/8192) and 0.0.
        entries.addAll(lambdaSensorPids(36, "tensão", "V", 2048.0 / 16777216.0, 0.0));
        PidInfo pidInfo39 = new PidInfo(44, 0, "EGR comandada", "%", 0, 1, 0.39215686274509803, 0.0, 1, false);
        PidInfo pidInfo40 = new PidInfo(46, 0, "Purga do cânister", "%", 0, 1, 0.39215686274509803, 0.0, 1, true);
        PidInfo pidInfo41 = new PidInfo(47, 0, "Nível de combustível", "%", 0, 1, 0.39215686274509803, 0.0, 1, true);
        PidInfo pidInfo42 = new PidInfo(48, 0, "Aquecimentos desde limpeza", "", 0, 1, 1.0, 0.0, 0, true);
        PidInfo pidInfo43 = new PidInfo(49, 0, "Distância desde limpeza", "km", 0, 2, 1.0, 0.0, 0, true);
        PidInfo pidInfo44 = new PidInfo(51, 0, "Pressão barométrica", "kPa", 0, 1, 1.0, 0.0, 0, true);
        entries.add(pidInfo39);
        entries.add(pidInfo40);
        entries.add(pidInfo41);
        entries.add(pidInfo42);
        entries.add(pidInfo43);
        entries.add(pidInfo44);
        // Same pattern for PIDs 52 to 59, with second rows on 52 and 56 carrying "mA", 0.00390625
        // (1/256) and -128.0.
        entries.addAll(lambdaSensorPids(52, "corrente", "mA", 0.00390625, -128.0));
        // Remaining rows, PIDs 60 to 114, still ascending. PIDs 103, 104, 112 and 114 each add a 0
        // row followed by a 1 row.
        List flatEntries5 = CollectionIndex.asList(new PidInfo[]{new PidInfo(60, 0, "Temp. do catalisador B1S1", "°C", 0, 2, 0.1, -40.0, 0, true), new PidInfo(61, 0, "Temp. do catalisador B2S1", "°C", 0, 2, 0.1, -40.0, 0, true), new PidInfo(62, 0, "Temp. do catalisador B1S2", "°C", 0, 2, 0.1, -40.0, 0, true), new PidInfo(63, 0, "Temp. do catalisador B2S2", "°C", 0, 2, 0.1, -40.0, 0, true), new PidInfo(65, 0, "Monitores neste ciclo", "", 0, 1, 1.0, 0.0, 0, true), new PidInfo(66, 0, "Tensão da ECU", "V", 0, 2, 0.001, 0.0, 2, true), new PidInfo(67, 0, "Carga absoluta", "%", 0, 2, 0.39215686274509803, 0.0, 1, false), new PidInfo(68, 0, "Lambda alvo", "", 0, 2, 2.0 / 65536.0, 0.0, 3, false), new PidInfo(69, 0, "Borboleta relativa", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(70, 0, "Temp. ambiente", "°C", 0, 1, 1.0, -40.0, 0, true), new PidInfo(71, 0, "Borboleta B", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(72, 0, "Borboleta C", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(73, 0, "Pedal D", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(74, 0, "Pedal E", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(75, 0, "Pedal F", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(76, 0, "Borboleta comandada", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(77, 0, "Tempo com luz de falha", "min", 0, 2, 1.0, 0.0, 0, true), new PidInfo(78, 0, "Tempo desde limpeza", "min", 0, 2, 1.0, 0.0, 0, true), new PidInfo(81, 0, "Tipo de combustível", "", 0, 1, 1.0, 0.0, 0, true), new PidInfo(82, 0, "Etanol", "%", 0, 1, 0.39215686274509803, 0.0, 1, true), fuelTrimPid(85, 0, "Correção curta pós-cat B1", 0, false), fuelTrimPid(86, 0, "Correção longa pós-cat B1", 0, true), fuelTrimPid(87, 0, "Correção curta pós-cat B2", 0, false), fuelTrimPid(88, 0, "Correção longa pós-cat B2", 0, true), new PidInfo(89, 0, "Pressão da linha (abs.)", "bar", 0, 2, 0.1, 0.0, 1, false), new PidInfo(90, 0, "Pedal relativo", "%", 0, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(92, 0, "Temp. do óleo", "°C", 0, 1, 1.0, -40.0, 0, true), new PidInfo(93, 0, "Ponto de injeção", "°", 0, 2, 1.0 / 128.0, -210.0, 1, false), new PidInfo(94, 0, "Consumo", "L/h", 0, 2, 0.05, 0.0, 2, false), new PidInfo(97, 0, "Torque pedido", "%", 0, 1, 1.0, -125.0, 0, false), new PidInfo(98, 0, "Torque real", "%", 0, 1, 1.0, -125.0, 0, false), new PidInfo(99, 0, "Torque de referência", "Nm", 0, 2, 1.0, 0.0, 0, true), new PidInfo(103, 0, "Temp. da água 1", "°C", 1, 1, 1.0, -40.0, 0, true), new PidInfo(103, 1, "Temp. da água 2", "°C", 2, 1, 1.0, -40.0, 0, true), new PidInfo(104, 0, "Temp. do ar 1", "°C", 1, 1, 1.0, -40.0, 0, true), new PidInfo(104, 1, "Temp. do ar 2", "°C", 2, 1, 1.0, -40.0, 0, true), new PidInfo(112, 0, "Pressão de turbo real", "kPa", 3, 2, 1.0 / 32.0, 0.0, 1, false), new PidInfo(112, 1, "Pressão de turbo alvo", "kPa", 1, 2, 1.0 / 32.0, 0.0, 1, false), new PidInfo(114, 0, "Wastegate alvo", "%", 1, 1, 0.39215686274509803, 0.0, 1, false), new PidInfo(114, 1, "Wastegate real", "%", 2, 1, 0.39215686274509803, 0.0, 1, false)});
        entries.addAll(flatEntries5);
        // The first row seen for a PID creates and stores a new list, and later rows with the same
        // PID join it. So PID 20 ends up as [voltage row, correction row].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            PidInfo obj = (PidInfo) item;
            List list = (List) linkedHashMap.get(Integer.valueOf(obj.pid));
            if (list == null) {
                list = new ArrayList();
                linkedHashMap.put(Integer.valueOf(obj.pid), list);
            }
            list.add(item);
        }
        pidGroups = linkedHashMap;

        SparseIntMap map = new SparseIntMap();
        // PIDs with one data byte. Some of them, such as 18, 29, 30 and 45, have no row in
        // pidGroups, but they still get a length so a multi-PID reply that contains them can be
        // walked.
        Iterator it2 = CollectionIndex.asList(new Integer[]{4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 17, 18, 19, 28, 29, 30, 44, 45, 46, 47, 48, 51, 69, 70, 71, 72, 73, 74, 75, 76, 81, 82, 90, 91, 92, 95, 97, 98, 125, 126}).iterator();
        while (it2.hasNext()) {
            map.put(((Number) it2.next()).intValue(), 1);
        }
        // PIDs with two data bytes; for PID 12, the reply 41 0C 1A F8 carries the data 1A F8.
        Iterator it3 = CollectionIndex.asList(new Integer[]{3, 12, 16, 31, 33, 34, 35, 49, 50, 60, 61, 62, 63, 66, 67, 68, 77, 78, 83, 84, 85, 86, 87, 88, 89, 93, 94, 99, 101}).iterator();
        while (it3.hasNext()) {
            map.put(((Number) it3.next()).intValue(), 2);
        }
        // The upper bound is exclusive, so the eight PIDs 20 to 27 get two bytes.
        int i = 20;
        while (i < 28) {
            map.put(i, 2);
            i++;
        }
        Iterator it4 = CollectionIndex.asList(new Integer[]{103, 111}).iterator();
        while (it4.hasNext()) {
            map.put(((Number) it4.next()).intValue(), 3);
        }
        Iterator it5 = CollectionIndex.asList(new Integer[]{1, 65, 79, 80, 0, 32, 64, 96, 128, 160, 192, 224}).iterator();
        while (it5.hasNext()) {
            map.put(((Number) it5.next()).intValue(), 4);
        }
        // This range (36 to 43) and the one below (52 to 59) get four bytes, covering every PID
        // that lambdaSensorPids adds.
        int i2 = 36;
        while (i2 < 44) {
            map.put(i2, 4);
            i2++;
        }
        int i3 = 52;
        while (i3 < 60) {
            map.put(i3, 4);
            i3++;
        }
        Iterator it6 = CollectionIndex.asList(new Integer[]{100, 102, 106, 107, 108, 114, 115, 116, 119}).iterator();
        while (it6.hasNext()) {
            map.put(((Number) it6.next()).intValue(), 5);
        }
        // No PID is assigned in more than one group here, so the order of these puts does not
        // change the result.
        map.put(104, 7);
        map.put(110, 9);
        map.put(112, 10);
        // ObdResponseParser reads the built map with an int PID and treats a null result as an
        // unknown PID.
        pidCategories = map.build();
        // These seven PIDs are not in numeric order; each has rows in pidGroups and a length in
        // pidCategories, so expectedResponseLength returns 16 for this list.
        defaultPids = CollectionIndex.asList(new Integer[]{12, 13, 17, 11, 4, 5, 15});
    }

    /**
     * Fills in the unit "%", 100/128 and -100 for every fuel trim row. Callers pair sensorId 0
     * with sensorIndex 0 and sensorId 1 with sensorIndex 1.
     */
    public static PidInfo fuelTrimPid(int pid, int sensorId, String label, int sensorIndex, boolean isLong) {
        return new PidInfo(pid, sensorId, label, "%", sensorIndex, 1, 100.0 / 128.0, -100.0, 1, isLong);
    }

    /**
     * Builds ten rows for PIDs u to u + 7: one first row per PID, plus second rows on u and u + 4.
     * The unit argument is appended to the second rows' labels. format goes into the slot that
     * other rows fill with a unit string such as "%", and limiter and lower take the two doubles.
     */
    public static List lambdaSensorPids(int u, String unit, String format, double limiter, double lower) {
        return CollectionIndex.asList(new PidInfo[]{
            new PidInfo(u,     0, "Lambda B1S1",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u,     1, "Sonda B1S1 ".concat(unit), format, 2, 2, limiter, lower, 2, false),
            new PidInfo(u + 1, 0, "Lambda B1S2",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u + 2, 0, "Lambda B1S3",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u + 3, 0, "Lambda B1S4",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u + 4, 0, "Lambda B2S1",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u + 4, 1, "Sonda B2S1 ".concat(unit), format, 2, 2, limiter, lower, 2, false),
            new PidInfo(u + 5, 0, "Lambda B2S2",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u + 6, 0, "Lambda B2S3",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false),
            new PidInfo(u + 7, 0, "Lambda B2S4",  "",     0, 2, 2.0 / 65536.0, 0.0, 3, false)
        });
    }
}
