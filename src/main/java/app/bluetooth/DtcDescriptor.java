/*
 * Turns a fault code string, a letter plus four hex characters with an optional '-' and
 * two-hex-digit suffix, into a Portuguese description, and separately maps a numeric header value
 * to a module label. describeCode tries rules in order: arithmetic ranges for all-decimal P codes,
 * then the base-and-offset lambda and sensor tables, then the genericCodes map, and finally a
 * category fallback built from the letter and the first hex digit. A recognized suffix adds a
 * bracketed failure type from moduleNames. The tables are static and built once at class load;
 * genericCodes is a public, mutable field read on every call. moduleName uses none of the tables.
 */
package app.bluetooth;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DtcDescriptor {

   /**
    * Returns "" only when the text is shorter than five characters or characters 1 to 4 do not
    * parse as hex; otherwise the final fallback guarantees a non-empty description. Letter tests
    * are case-sensitive, so a lowercase 'p' ends in the network category.
    */
   public static String describeCode(String codigo) {
      Intrinsics.checkNotNullParameter(codigo, "codigo");
      if (codigo.length() < 5) {
         return "";
      } else {
         char systemCode = codigo.charAt(0);
         String codeHex = codigo.substring(1, 5);
         Intrinsics.checkNotNullExpressionValue(codeHex, "substring(...)");
         // Parsed as hex for the fallback category test, while the range rules below reparse the
         // same four characters as decimal, so "0133" is 0x133 here but 133 there.
         Integer codeValue = StringsKt.toIntOrNull(codeHex, 16);
         if (codeValue == null) {
            return "";
         } else {
            int value = codeValue;
            // digits guards the decimal parse: P01A0 is valid hex but has no decimal reading, so
            // it skips the range rules and goes straight to the map lookup.
            boolean digits = true;

            for (int i = 0; i < codeHex.length(); i++) {
               if (!Character.isDigit(codeHex.charAt(i))) {
                  digits = false;
                  break;
               }
            }

            String shown = null;
            // Range rules apply only to P codes whose four characters are all decimal digits.
            if (systemCode == 'P' && digits) {
               int num = Integer.parseInt(codeHex);
               // Order matters: 300 is tested before the 301–312 range, and every range here comes
               // before the sensor tables, so the first matching rule wins.
               if (num == 300) {
                  shown = "Falhas de combust\u00e3o em v\u00e1rios cilindros ou aleat\u00f3rias";
               } else if (301 <= num && num < 313) {
                  shown = "Falha de combust\u00e3o no cilindro " + (num - 300);
               } else if (201 <= num && num < 213) {
                  shown = "Circuito do injetor do cilindro " + (num - 200);
               } else {
                  List sub;
                  if (261 <= num && num < 297) {
                     sub = r4.m_2.j0(new String[]{"sinal baixo no circuito", "sinal alto no circuito", "contribui\u00e7\u00e3o ou equil\u00edbrio fora do esperado"});
                     // Three faults per cylinder: P0265 gives index 4, cylinder 4/3+1 = 2, and
                     // fault 4%3 = 1, "sinal alto no circuito".
                     int index = num - 261;
                     shown = "Injetor do cilindro " + (index / 3 + 1) + ": " + sub.get(index % 3);
                  } else if (351 <= num && num < 363) {
                     // P0351 is coil 'A'
                     char letra = (char)(num - 286);
                     // The letter advances one per code: P0354 gives 354-286 = 68, 'D', with
                     // cylinder 4.
                     shown = "Circuito da bobina de igni\u00e7\u00e3o " + letra + " (cilindro " + (num - 350) + ")";
                  } else if (2300 <= num && num < 2336) {
                     sub = r4.m_2.j0(new String[]{"circuito prim\u00e1rio com sinal baixo", "circuito prim\u00e1rio com sinal alto", "circuito secund\u00e1rio"});
                     int index = num - 2300;
                     // Same three-per-unit layout, but with a letter: P2304 gives index 4, coil
                     // letter 4/3+65 = 66 ('B'), and fault 1.
                     shown = "Bobina de igni\u00e7\u00e3o " + (char)(index / 3 + 65) + ": " + sub.get(index % 3);
                  } else if (731 <= num && num < 736) {
                     // P0733 reads as the third gear.
                     shown = "C\u00e2mbio: rela\u00e7\u00e3o incorreta na " + (num - 730) + "\u00aa marcha";
                  } else {
                     // Each lambda entry pairs a base number (P) with a sensor label (Q) and
                     // covers six codes, one per entry of lambdaFaultTypes; P0133 falls under base
                     // 130 at offset 3, "resposta lenta".
                     Iterator var10 = lambdaSensors.iterator();

                     while(var10.hasNext()) {
                        q4.g_2 sensor = (q4.g_2)var10.next();
                        int base = ((Number)sensor.P).intValue();
                        String sensorName = (String)sensor.Q;
                        if (num >= base && num < base + 6) {
                           shown = "Sonda lambda (" + sensorName + "): " + lambdaFaultTypes.get(num - base);
                           break;
                        }
                     }

                     // Reached only when no lambda range matched; each sensor entry covers five
                     // codes, one per entry of sensorFaultTypes, so P0117 is base 115 at offset 2,
                     // "sinal baixo". Entries are scanned in list order and the first containing
                     // range wins.
                     if (shown == null) {
                        var10 = sensorFaults.iterator();

                        while(var10.hasNext()) {
                           q4.g_2 sensorPair = (q4.g_2)var10.next();
                           int base = ((Number)sensorPair.P).intValue();
                           String sensorName = (String)sensorPair.Q;
                           if (num >= base && num < base + 5) {
                              shown = sensorName + ": " + sensorFaultTypes.get(num - base);
                              break;
                           }
                        }
                     }
                  }
               }
            }

            if (shown == null) {
               // The key is the letter followed by the four characters exactly as given, with no
               // case change; non-P codes, codes with hex letters and numbers outside every rule
               // all reach this lookup.
               shown = (String)genericCodes.get(systemCode + codeHex);
               if (shown == null) {
                  // the first hex digit tells standard codes from manufacturer-specific ones
                  int firstDigit = value >> 12;
                  // Generic when the first hex digit is 0, or, for P codes, 2, or 3 with a second
                  // digit of at least 4; for other letters, 3. P3400 is 0x3400 (first digit 3,
                  // second 4) and counts as generic, while P3100 and any P1 code are
                  // manufacturer-specific.
                  boolean generic = firstDigit == 0 || (systemCode == 'P' ? firstDigit == 2 || firstDigit == 3 && (value >> 8 & 15) >= 4 : firstDigit == 3);
                  // Any letter other than B, C or P, lowercase ones included, gets the network
                  // wording.
                  shown = "Sem descri\u00e7\u00e3o na tabela: ".concat(systemCode == 'B' ? (generic ? "carroceria" : "carroceria, c\u00f3digo do fabricante") : (systemCode == 'C' ? (generic ? "chassi (freios, dire\u00e7\u00e3o, suspens\u00e3o)" : "chassi, c\u00f3digo do fabricante") : (systemCode == 'P' ? (generic ? "motor e transmiss\u00e3o" : "motor e transmiss\u00e3o, c\u00f3digo do fabricante") : (generic ? "rede de comunica\u00e7\u00e3o" : "rede de comunica\u00e7\u00e3o, c\u00f3digo do fabricante"))));
               }
            }

            // The suffix is read only when '-' sits right after the code and at least two more
            // characters follow; anything past those two is ignored. "P0133-13" gives 0x13 = 19,
            // so " [circuito aberto]" is appended. A non-hex or unknown suffix leaves the
            // description unchanged.
            if (codigo.length() >= 8 && codigo.charAt(5) == '-') {
               String moduleHex = codigo.substring(6, 8);
               Intrinsics.checkNotNullExpressionValue(moduleHex, "substring(...)");
               Integer unitValue = StringsKt.toIntOrNull(moduleHex, 16);
               if (unitValue != null) {
                  int unit = unitValue.intValue();
                  String typeName = (String)((Map)moduleNames).get(unit);
                  if (typeName != null) {
                     return shown + " [" + typeName + "]";
                  }
               }
            }

            return shown;
         }
      }
   }

   /**
    * Above 2047 only the low byte matters: 16–23 give "Motor" and 24–31 give "Câmbio", so
    * 0x18DAF118 ends in 0x18 = 24 and yields "Câmbio". Within 0–2047, 2024 (0x7E8) and 16 give
    * "Motor", 2025 (0x7E9) and 24 give "Câmbio", and every other value, negatives included, gives
    * "ECU".
    */
   public static String moduleName(long header) {
      if (header > 2047L) {
         int last = (int)(header & 255L);
         if (16 <= last && last < 24) {
            return "Motor";
         } else {
            return 24 <= last && last < 32 ? "C\u00e2mbio" : "ECU";
         }
      } else if (header != 2024L) {
         if (header != 2025L) {
            if (2024L <= header && header < 2032L) {
               return "ECU";
            } else if (header != 16L) {
               return header == 24L ? "C\u00e2mbio" : "ECU";
            } else {
               return "Motor";
            }
         } else {
            return "C\u00e2mbio";
         }
      } else {
         return "Motor";
      }
   }

   /**
    * Public and non-final: reassigning it changes lookups for every later describeCode call. Keys
    * are a letter plus four characters.
    */
   public static Map genericCodes = r4.u_2.P;
   /**
    * Each pair's number is the first of five consecutive decimal codes for that sensor, so 340
    * covers 340–344 and 345 starts the next sensor; if two ranges overlapped, the earlier entry
    * would win.
    */
   public static final List sensorFaults = r4.m_2.j0(new q4.g_2[]{
      new q4.g_2(100, "Medidor de massa de ar"),
      new q4.g_2(105, "Sensor de press\u00e3o do coletor / barom\u00e9trica"),
      new q4.g_2(110, "Sensor de temperatura do ar de admiss\u00e3o"),
      new q4.g_2(115, "Sensor de temperatura do l\u00edquido de arrefecimento"),
      new q4.g_2(120, "Sensor de posi\u00e7\u00e3o da borboleta/pedal A"),
      new q4.g_2(180, "Sensor de temperatura do combust\u00edvel A"),
      new q4.g_2(190, "Sensor de press\u00e3o da linha de combust\u00edvel"),
      new q4.g_2(195, "Sensor de temperatura do \u00f3leo do motor"),
      new q4.g_2(220, "Sensor de posi\u00e7\u00e3o da borboleta/pedal B"),
      new q4.g_2(225, "Sensor de posi\u00e7\u00e3o da borboleta/pedal C"),
      new q4.g_2(325, "Sensor de detona\u00e7\u00e3o 1 (banco 1)"),
      new q4.g_2(330, "Sensor de detona\u00e7\u00e3o 2 (banco 2)"),
      new q4.g_2(335, "Sensor de rota\u00e7\u00e3o (virabrequim) A"),
      new q4.g_2(340, "Sensor de fase (comando) A, banco 1"),
      new q4.g_2(345, "Sensor de fase (comando) A, banco 2"),
      new q4.g_2(365, "Sensor de fase (comando) B, banco 1"),
      new q4.g_2(390, "Sensor de fase (comando) B, banco 2"),
      new q4.g_2(460, "Sensor de n\u00edvel de combust\u00edvel"),
      new q4.g_2(710, "Sensor de temperatura do \u00f3leo do c\u00e2mbio")
   });
   /**
    * Five fault texts, indexed by offset 0–4 from a sensor base; its size has to cover the
    * five-code span in describeCode, or get throws for the higher offsets.
    */
   public static final List sensorFaultTypes;
   /**
    * Bases sit six apart, so bank 1 spans 130–147 and bank 2 spans 150–167 with no gaps inside a
    * bank.
    */
   public static final List lambdaSensors;
   /**
    * Six texts for offsets 0–5, matching the six-code span of each lambda base.
    */
   public static final List lambdaFaultTypes;
   /**
    * Declared as Object and cast to Map at its single use; its keys are the suffix values, so gaps
    * such as 10–16 produce no bracketed text.
    */
   public static final Object moduleNames;

   static {
      sensorFaultTypes = r4.m_2.j0(new String[]{"falha no circuito", "sinal fora da faixa ou incoerente", "sinal baixo", "sinal alto", "sinal intermitente"});
      lambdaSensors = r4.m_2.j0(new q4.g_2[]{
         new q4.g_2(130, "banco 1, sensor 1"),
         new q4.g_2(136, "banco 1, sensor 2"),
         new q4.g_2(142, "banco 1, sensor 3"),
         new q4.g_2(150, "banco 2, sensor 1"),
         new q4.g_2(156, "banco 2, sensor 2"),
         new q4.g_2(162, "banco 2, sensor 3")
      });
      lambdaFaultTypes = r4.m_2.j0(new String[]{"falha no circuito", "tens\u00e3o baixa", "tens\u00e3o alta", "resposta lenta", "sem atividade", "circuito do aquecedor"});
      moduleNames = r4.x.v0(new q4.g_2[]{
         new q4.g_2(1, "falha el\u00e9trica"),
         new q4.g_2(2, "falha de sinal"),
         new q4.g_2(3, "falha de sinal modulado (frequ\u00eancia ou largura de pulso)"),
         new q4.g_2(4, "falha interna do m\u00f3dulo"),
         new q4.g_2(5, "falha de programa\u00e7\u00e3o do m\u00f3dulo"),
         new q4.g_2(6, "falha detectada por c\u00e1lculo"),
         new q4.g_2(7, "falha mec\u00e2nica"),
         new q4.g_2(8, "falha de sinal ou mensagem do barramento"),
         new q4.g_2(9, "falha do componente"),
         new q4.g_2(17, "curto com o negativo"),
         new q4.g_2(18, "curto com o positivo"),
         new q4.g_2(19, "circuito aberto"),
         new q4.g_2(20, "curto com o negativo ou aberto"),
         new q4.g_2(21, "curto com o positivo ou aberto"),
         new q4.g_2(22, "tens\u00e3o abaixo do limite"),
         new q4.g_2(23, "tens\u00e3o acima do limite"),
         new q4.g_2(24, "corrente abaixo do limite"),
         new q4.g_2(25, "corrente acima do limite"),
         new q4.g_2(26, "resist\u00eancia abaixo do limite"),
         new q4.g_2(27, "resist\u00eancia acima do limite"),
         new q4.g_2(28, "tens\u00e3o fora da faixa"),
         new q4.g_2(29, "corrente fora da faixa"),
         new q4.g_2(30, "resist\u00eancia fora da faixa"),
         new q4.g_2(31, "circuito intermitente"),
         new q4.g_2(33, "amplitude do sinal abaixo do m\u00ednimo"),
         new q4.g_2(34, "amplitude do sinal acima do m\u00e1ximo"),
         new q4.g_2(35, "sinal preso em n\u00edvel baixo"),
         new q4.g_2(36, "sinal preso em n\u00edvel alto"),
         new q4.g_2(37, "forma de onda incorreta"),
         new q4.g_2(38, "varia\u00e7\u00e3o do sinal lenta demais"),
         new q4.g_2(39, "varia\u00e7\u00e3o do sinal r\u00e1pida demais"),
         new q4.g_2(40, "n\u00edvel m\u00e9dio do sinal fora da faixa"),
         new q4.g_2(41, "sinal inv\u00e1lido"),
         new q4.g_2(47, "sinal err\u00e1tico"),
         new q4.g_2(49, "sem sinal"),
         new q4.g_2(50, "pulso em n\u00edvel baixo curto demais"),
         new q4.g_2(51, "pulso em n\u00edvel baixo longo demais"),
         new q4.g_2(52, "pulso em n\u00edvel alto curto demais"),
         new q4.g_2(53, "pulso em n\u00edvel alto longo demais"),
         new q4.g_2(54, "frequ\u00eancia baixa demais"),
         new q4.g_2(55, "frequ\u00eancia alta demais"),
         new q4.g_2(56, "frequ\u00eancia incorreta"),
         new q4.g_2(57, "n\u00famero de pulsos abaixo do esperado"),
         new q4.g_2(58, "n\u00famero de pulsos acima do esperado"),
         new q4.g_2(65, "erro de checksum"),
         new q4.g_2(66, "falha de mem\u00f3ria"),
         new q4.g_2(67, "falha de mem\u00f3ria especial"),
         new q4.g_2(68, "falha na mem\u00f3ria de dados"),
         new q4.g_2(69, "falha na mem\u00f3ria de programa"),
         new q4.g_2(70, "falha na mem\u00f3ria de calibra\u00e7\u00e3o"),
         new q4.g_2(71, "falha do watchdog ou do processador de seguran\u00e7a"),
         new q4.g_2(72, "falha do software de supervis\u00e3o"),
         new q4.g_2(73, "falha eletr\u00f4nica interna"),
         new q4.g_2(74, "componente incorreto instalado"),
         new q4.g_2(75, "temperatura acima do limite"),
         new q4.g_2(81, "n\u00e3o programado"),
         new q4.g_2(82, "n\u00e3o ativado"),
         new q4.g_2(83, "desativado"),
         new q4.g_2(84, "calibra\u00e7\u00e3o ausente"),
         new q4.g_2(85, "n\u00e3o configurado"),
         new q4.g_2(97, "falha no c\u00e1lculo do sinal"),
         new q4.g_2(98, "sinais n\u00e3o coincidem"),
         new q4.g_2(99, "tempo de prote\u00e7\u00e3o do circuito ou componente excedido"),
         new q4.g_2(100, "sinal implaus\u00edvel"),
         new q4.g_2(101, "sinal com transi\u00e7\u00f5es de menos"),
         new q4.g_2(102, "sinal com transi\u00e7\u00f5es demais"),
         new q4.g_2(103, "sinal incorreto depois do evento"),
         new q4.g_2(104, "informa\u00e7\u00e3o de evento"),
         new q4.g_2(113, "atuador travado"),
         new q4.g_2(114, "atuador travado aberto"),
         new q4.g_2(115, "atuador travado fechado"),
         new q4.g_2(116, "atuador patinando"),
         new q4.g_2(117, "posi\u00e7\u00e3o de emerg\u00eancia n\u00e3o alcan\u00e7ada"),
         new q4.g_2(118, "posi\u00e7\u00e3o de montagem incorreta"),
         new q4.g_2(119, "posi\u00e7\u00e3o comandada n\u00e3o alcan\u00e7ada"),
         new q4.g_2(120, "alinhamento ou ajuste incorreto"),
         new q4.g_2(121, "falha na liga\u00e7\u00e3o mec\u00e2nica"),
         new q4.g_2(122, "vazamento de fluido ou falha de veda\u00e7\u00e3o"),
         new q4.g_2(123, "n\u00edvel de fluido baixo"),
         new q4.g_2(129, "dado inv\u00e1lido recebido"),
         new q4.g_2(130, "contador de mensagens incorreto ou sem atualiza\u00e7\u00e3o"),
         new q4.g_2(131, "verifica\u00e7\u00e3o de integridade do sinal incorreta"),
         new q4.g_2(132, "sinal abaixo da faixa permitida"),
         new q4.g_2(133, "sinal acima da faixa permitida"),
         new q4.g_2(134, "sinal inv\u00e1lido"),
         new q4.g_2(135, "mensagem ausente"),
         new q4.g_2(136, "barramento desligado (bus off)"),
         new q4.g_2(145, "componente fora dos par\u00e2metros"),
         new q4.g_2(146, "desempenho ou funcionamento incorreto"),
         new q4.g_2(147, "sem funcionamento"),
         new q4.g_2(148, "funcionamento inesperado"),
         new q4.g_2(149, "montagem incorreta"),
         new q4.g_2(150, "falha interna do componente"),
         new q4.g_2(151, "funcionamento obstru\u00eddo ou bloqueado"),
         new q4.g_2(152, "temperatura do componente acima do limite")
      });
   }
}
